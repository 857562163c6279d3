/*
 * Moshi adapter that turns a JSON object with an optional room_events member into
 * SearchResponseCategories and back. fromJson reads the member into a local and records in a bit
 * mask whether it was present. It then builds the instance through a reflected constructor that
 * takes the value plus that mask; the constructor is looked up once and kept in constructorRef.
 * toJson always writes room_events, passing the nested value to the adapter obtained from Moshi.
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

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class SearchResponseCategoriesJsonAdapter extends JsonAdapter {
    /**
     * Cached reflected constructor; volatile so that a lookup stored by one thread is seen by
     * other threads, which then skip getDeclaredConstructor.
     */
    public volatile Constructor<SearchResponseCategories> constructorRef;
    /**
     * Index 0 in this list is what selectName returns for room_events; any other name returns -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("room_events");
    public final JsonAdapter<SearchResponseRoomEvents> roomEventsAdapter;

    public SearchResponseCategoriesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        roomEventsAdapter = moshi.adapter(SearchResponseRoomEvents.class, EmptySet.INSTANCE, "roomEvents");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            SearchResponseRoomEvents roomEvents = null;
            // A cleared bit marks a value that was read; set bits take the constructor's default
            int mask0 = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // A null from the nested adapter is accepted here, unlike the required members
                    // in the other adapters.
                    roomEvents = roomEventsAdapter.fromJson(reader);
                    // Clears bit 0, the position of roomEvents: -1 (all bits set) becomes -2, so
                    // the constructor uses the value that was read instead of its default.
                    mask0 &= 0xfffffffe;
                }
            }
            reader.endObject();
            Constructor<SearchResponseCategories> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = SearchResponseCategories.class
                        .getDeclaredConstructor(SearchResponseRoomEvents.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            // The trailing null is passed for the DEFAULT_CONSTRUCTOR_MARKER parameter of the
            // signature looked up above.
            return localConstructor.newInstance(roomEvents, mask0, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SearchResponseCategories categories = (SearchResponseCategories) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(categories, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("room_events");
        roomEventsAdapter.toJson(writer, categories.roomEvents);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchResponseCategories)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
