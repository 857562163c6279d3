/*
 * Converts ReplyToContent to and from a JSON object holding a single "event_id" string. Parsing
 * skips every other member and tracks with one mask bit whether event_id appeared, so an absent
 * member lets the constructor apply its default. The constructor is located by reflection once and
 * then reused; writing always emits event_id.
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

public final class ReplyToContentJsonAdapter extends JsonAdapter<ReplyToContent> {
    public final JsonReader.Options options = JsonReader.Options.of("event_id");
    public final JsonAdapter<String> eventIdAdapter;
    public volatile Constructor<ReplyToContent> constructorRef;
    
    public ReplyToContentJsonAdapter(Moshi moshi) {
        super();
        eventIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eventId");
    }
    
    @Override
    public ReplyToContent fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String eventId = null;
            // A cleared bit marks a property read from the JSON; set bits make the constructor use its default
            int mask0 = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // Any occurrence, even "event_id": null, clears bit 0 and turns -1 into
                    // 0xfffffffe, so null is passed through instead of the default.
                    eventId = eventIdAdapter.fromJson(reader);
                    mask0 &= 0xfffffffe;
                }
            }
            reader.endObject();
            Constructor<ReplyToContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = ReplyToContent.class.getDeclaredConstructor(String.class, int.class,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            // Absent event_id leaves the mask at -1, and the null passed here only holds the slot;
            // the last null fills the marker parameter.
            return localConstructor.newInstance(eventId, mask0, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, ReplyToContent value) throws IOException {
        // A null value throws NullPointerException with this message; nullable values need the
        // adapter wrapped with nullSafe().
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("event_id");
        eventIdAdapter.toJson(writer, value.eventId);
        writer.endObject();
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReplyToContent)";
    }

    // Rethrows any exception, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
