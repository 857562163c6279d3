/*
 * Moshi adapter between one JSON search hit and SearchResponseItem. The JSON key result fills the
 * event field, which is required. rank and context are optional; their presence is tracked in a
 * bit mask that is passed with the values to a reflected constructor cached in constructorRef.
 * Nested values go through the Double, Event and SearchResponseEventContext adapters obtained from
 * Moshi. toJson writes rank, result and context in that order.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.events.model.Event;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class SearchResponseItemJsonAdapter extends JsonAdapter {
    public volatile Constructor<SearchResponseItem> constructorRef;
    public final JsonReader.Options options;
    /**
     * Uses the boxed type, so rank can hold null when the member is absent.
     */
    public final JsonAdapter<Double> rankAdapter;
    public final JsonAdapter<Event> eventAdapter;
    public final JsonAdapter<SearchResponseEventContext> contextAdapter;

    public SearchResponseItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("rank", "result", "context");
        EmptySet emptySet = EmptySet.INSTANCE;
        rankAdapter = moshi.adapter(Double.class, emptySet, "rank");
        eventAdapter = moshi.adapter(Event.class, emptySet, "event");
        contextAdapter = moshi.adapter(SearchResponseEventContext.class, emptySet, "context");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Double rank = null;
            Event event = null;
            SearchResponseEventContext context = null;
            // A cleared bit marks a value that was read; set bits take the constructor's default
            int mask0 = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    rank = rankAdapter.fromJson(reader);
                    // Clears bit 0 for rank, and context clears bit 2; bit 1, the event position,
                    // is never cleared in this loop. With only result present the mask stays -1,
                    // so both rank and context take their defaults.
                    mask0 &= 0xfffffffe;
                } else if (index == 1) {
                    event = eventAdapter.fromJson(reader);
                    // An explicit null result fails immediately; an absent one fails below as a
                    // missing property.
                    if (event == null) {
                        throw Util.unexpectedNull("event", "result", reader);
                    }
                } else if (index == 2) {
                    context = contextAdapter.fromJson(reader);
                    mask0 &= 0xfffffffb;
                }
            }
            reader.endObject();
            Constructor<SearchResponseItem> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = SearchResponseItem.class
                        .getDeclaredConstructor(Double.class, Event.class, SearchResponseEventContext.class, int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            // Checked after the constructor is cached, so the lookup is kept even when this object
            // is rejected.
            if (event == null) {
                throw Util.missingProperty("event", "result", reader);
            }
            return localConstructor.newInstance(rank, event, context, mask0, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SearchResponseItem item = (SearchResponseItem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(item, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("rank");
        rankAdapter.toJson(writer, item.rank);
        writer.name("result");
        // The event is written under result, mirroring the mapping used when reading.
        eventAdapter.toJson(writer, item.event);
        writer.name("context");
        contextAdapter.toJson(writer, item.context);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchResponseItem)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
