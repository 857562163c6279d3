/*
 * Converts a ReactionContent to and from a JSON object whose only recognized member is
 * "m.relates_to". The nested value goes through a ReactionInfo adapter taken from the Moshi
 * instance. Reading records in a bit mask whether that member was present, then builds the object
 * through a reflectively found constructor that takes the value, the mask and a marker argument.
 * Writing always emits the member, whatever its value.
 */
package org.gallarel.android.sdk.api.session.room.model.relation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonWriter;

public final class ReactionContentJsonAdapter extends JsonAdapter<ReactionContent> {
    public final JsonReader.Options options = JsonReader.Options.of("m.relates_to");
    public final JsonAdapter<ReactionInfo> relatesToAdapter;
    /**
     * Looked up on the first fromJson call and reused afterwards; volatile so a reference stored
     * by one thread is visible to others.
     */
    public volatile Constructor<ReactionContent> constructorRef;
    
    public ReactionContentJsonAdapter(Moshi moshi) {
        super();
        relatesToAdapter = moshi.adapter(ReactionInfo.class, EmptySet.INSTANCE, "relatesTo");
    }
    
    @Override
    public ReactionContent fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            ReactionInfo relatesTo = null;
            // A cleared bit marks a property read from the JSON; set bits make the constructor use its default
            int mask0 = -1;
            while (reader.hasNext()) {
                // selectName returns the member's position in options, or -1 for any other name; a
                // repeated name is read again and the later value replaces the earlier one.
                int index = reader.selectName(options);
                if (index == -1) {
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    relatesTo = relatesToAdapter.fromJson(reader);
                    // Clears bit 0, the position of relatesTo in the constructor's parameter list,
                    // so -1 becomes 0xfffffffe and the constructor keeps the parsed value even
                    // when the JSON held null.
                    mask0 &= 0xfffffffe;
                }
            }
            reader.endObject();
            Constructor<ReactionContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = ReactionContent.class.getDeclaredConstructor(ReactionInfo.class, int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            // Without "m.relates_to" the mask stays -1 and the null passed for relatesTo is
            // ignored in favour of the default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(relatesTo, mask0, null);
        } catch (Throwable throwable) {
            // Failures from reading, reflection or the constructor itself reach the caller as they
            // are, not wrapped.
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, ReactionContent value) throws IOException {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("m.relates_to");
        relatesToAdapter.toJson(writer, value.relatesTo);
        writer.endObject();
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReactionContent)";
    }

    // Rethrows any exception, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
