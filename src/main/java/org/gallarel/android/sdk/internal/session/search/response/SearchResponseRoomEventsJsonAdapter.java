package org.gallarel.android.sdk.internal.session.search.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import n6.e_2;

import va.m_2;
import va.o_2;

import xa.b_2;

/**
 * Maps SearchResponseRoomEvents. All four fields are optional, so missing or unknown keys are
 * tolerated and "{}" yields an instance built entirely from defaults.
 */
public final class SearchResponseRoomEventsJsonAdapter extends JsonAdapter {
    /**
     * Cached after the first lookup. A race between threads only repeats the same reflective
     * lookup.
     */
    public volatile Constructor<SearchResponseRoomEvents> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<List<SearchResponseItem>> resultsAdapter;
    public final JsonAdapter<Integer> countAdapter;
    public final JsonAdapter<List<String>> highlightsAdapter;
    public final JsonAdapter<String> nextBatchAdapter;

    public SearchResponseRoomEventsJsonAdapter(Moshi moshi) {
        e_2.f(moshi, "moshi");
        options = JsonReader.Options.of("results", "count", "highlights", "next_batch");
        ParameterizedType resultListType = o_2.f(List.class, SearchResponseItem.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        resultsAdapter = moshi.adapter(resultListType, emptySet, "results");
        countAdapter = moshi.adapter(Integer.class, emptySet, "count");
        highlightsAdapter = moshi.adapter(o_2.f(List.class, String.class), emptySet, "highlights");
        nextBatchAdapter = moshi.adapter(String.class, emptySet, "nextBatch");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            e_2.f(reader, "reader");
            reader.beginObject();
            List<SearchResponseItem> results = null;
            Integer count = null;
            List<String> highlights = null;
            String nextBatch = null;
            // A cleared bit marks a value that was read; set bits take the constructor's default
            int mask0 = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    results = resultsAdapter.fromJson(reader);
                    // Bits 0 to 3 follow field order: results, count, highlights, next_batch.
                    // Reading "results" and "next_batch" leaves 0xfffffff6.
                    mask0 &= 0xfffffffe;
                } else if (index == 1) {
                    // A JSON null here is kept as null and still clears the bit, so the
                    // constructor default is not applied.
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
                        .getDeclaredConstructor(List.class, Integer.class, List.class, String.class, int.class, b_2.c);
                this.constructorRef = localConstructor;
            }
            // Arguments match the getDeclaredConstructor signature: four fields, the mask, then
            // null for the final parameter.
            return localConstructor.newInstance(results, count, highlights, nextBatch, mask0, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(m_2 writer, Object value) {
        SearchResponseRoomEvents events = (SearchResponseRoomEvents) value;
        e_2.f(writer, "writer");
        Objects.requireNonNull(events, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.g();
        writer.I("results");
        resultsAdapter.toJson(writer, events.results);
        writer.I("count");
        countAdapter.toJson(writer, events.count);
        writer.I("highlights");
        highlightsAdapter.toJson(writer, events.highlights);
        writer.I("next_batch");
        nextBatchAdapter.toJson(writer, events.nextBatch);
        writer.A();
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
