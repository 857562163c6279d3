/*
 * Converts PublicRoomsFilter to and from a JSON object with a single generic_search_term key.
 * fromJson reads that key if present and skips all others. It then builds the value through a
 * cached, reflectively found defaults constructor using a one-bit mask. toJson always writes the
 * key name followed by the searchTerm value.
 */
package org.gallarel.android.sdk.api.session.room.model.roomdirectory;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

/**
 * Generated JSON adapter for {@link PublicRoomsFilter}.
 */
public final class PublicRoomsFilterJsonAdapter
        extends com.squareup.moshi.JsonAdapter<org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter> {
    public volatile java.lang.reflect.Constructor<org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter> constructorRef;
    public final com.squareup.moshi.JsonReader.Options options = JsonReader.Options.of("generic_search_term");
    public final com.squareup.moshi.JsonAdapter<java.lang.String> stringAdapter;
    
    public PublicRoomsFilterJsonAdapter(com.squareup.moshi.Moshi moshi) {
        super();
        // The trailing name only labels Moshi's error if no String adapter can be built.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "searchTerm");
    }
    
    @java.lang.Override
    public org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter fromJson(
    com.squareup.moshi.JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String searchTerm = null;
            // Each cleared bit marks a parameter read from JSON; set bits fall back to defaults.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // With a single option, selectName yields only 0 or -1; -1 means an unknown key
                // whose name and value are skipped.
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    searchTerm = stringAdapter.fromJson(reader);
                    // Clears bit 0. An absent key leaves mask at -1 so searchTerm takes its
                    // default, while an explicit null clears the bit and passes null.
                    mask &= (int) 4294967294L;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            Constructor<PublicRoomsFilter> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are searchTerm, the int mask, then the marker type. A mismatch with
                // the synthetic constructor throws NoSuchMethodException, which is rethrown
                // unchanged.
                constructor = PublicRoomsFilter.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The marker argument is always null.
            return constructor.newInstance(searchTerm, mask, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @java.lang.Override
    public void toJson(com.squareup.moshi.JsonWriter writer,
    org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter value_) throws IOException {
        // A null filter throws NullPointerException instead of producing JSON null.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("generic_search_term");
        stringAdapter.toJson(writer, value_.searchTerm);
        writer.endObject();
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        return "GeneratedJsonAdapter(PublicRoomsFilter)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any caught Throwable escape without a checked declaration.
        throw (T) thrown;
    }
}
