/*
 * Moshi adapter between the room events part of a search reply and SearchResponseRoomEvents. All
 * four members are optional: results, count, highlights and next_batch. fromJson records which
 * ones appeared in a bit mask and hands the values plus the mask to a reflected constructor, which
 * is cached in constructorRef after its first lookup. toJson writes all four members in a fixed
 * order.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class SearchResponseRoomEventsJsonAdapter extends JsonAdapter {
    public volatile Constructor<SearchResponseRoomEvents> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<List<SearchResponseItem>> resultsAdapter;
    /**
     * Boxed Integer, so an absent count can be passed as null alongside the mask.
     */
    public final JsonAdapter<Integer> countAdapter;
    public final JsonAdapter<List<String>> highlightsAdapter;
    public final JsonAdapter<String> nextBatchAdapter;

    public SearchResponseRoomEventsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Given this order, selectName returns results 0, count 1, highlights 2, next_batch 3.
        options = JsonReader.Options.of("results", "count", "highlights", "next_batch");
        ParameterizedType resultListType = Types.newParameterizedType(List.class, SearchResponseItem.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        resultsAdapter = moshi.adapter(resultListType, emptySet, "results");
        countAdapter = moshi.adapter(Integer.class, emptySet, "count");
        highlightsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "highlights");
        nextBatchAdapter = moshi.adapter(String.class, emptySet, "nextBatch");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<SearchResponseItem> results = null;
            Integer count = null;
            List<String> highlights = null;
            String nextBatch = null;
            // A cleared bit marks a value that was read; set bits take the constructor's default
            int mask0 = -1;
            // No member is required, so an empty object {} ends with mask -1 and every field takes
            // its constructor default.
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // A null returned here is passed on as is; no member of this object is checked
                    // for null.
                    results = resultsAdapter.fromJson(reader);
                    // Each member clears its own bit: results bit 0, count bit 1, highlights bit
                    // 2, next_batch bit 3. With results and next_batch present the mask is -1 & ~1
                    // & ~8 = 0xFFFFFFF6 (-10), so count and highlights use their defaults.
                    mask0 &= 0xfffffffe;
                } else if (index == 1) {
                    count = countAdapter.fromJson(reader);
                    mask0 &= 0xfffffffd;
                } else if (index == 2) {
                    highlights = highlightsAdapter.fromJson(reader);
                    mask0 &= 0xfffffffb;
                } else if (index == 3) {
                    nextBatch = nextBatchAdapter.fromJson(reader);
                    mask0 &= 0xfffffff7;
                }
            }
            reader.endObject();
            Constructor<SearchResponseRoomEvents> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = SearchResponseRoomEvents.class
                        .getDeclaredConstructor(List.class, Integer.class, List.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            // The arguments follow the getDeclaredConstructor signature above: four values, then
            // the mask, then null for the marker.
            return localConstructor.newInstance(results, count, highlights, nextBatch, mask0, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SearchResponseRoomEvents events = (SearchResponseRoomEvents) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(events, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("results");
        resultsAdapter.toJson(writer, events.results);
        writer.name("count");
        countAdapter.toJson(writer, events.count);
        writer.name("highlights");
        highlightsAdapter.toJson(writer, events.highlights);
        writer.name("next_batch");
        // nextBatch is written under next_batch, matching the key that fromJson reads.
        nextBatchAdapter.toJson(writer, events.nextBatch);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchResponseRoomEvents)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
