/*
 * Maps ReactionInfo to and from a JSON object with "rel_type", "event_id", "key", "m.in_reply_to"
 * and "option". One String adapter serves the text members, alongside a ReplyToContent adapter and
 * an Integer adapter. fromJson accepts members in any order and requires event_id and key to be
 * present and non-null. It marks in a bit mask which defaulted members were supplied and
 * instantiates through a constructor found by reflection once and cached. toJson writes all five
 * members in a fixed order.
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

public final class ReactionInfoJsonAdapter extends JsonAdapter<ReactionInfo> {
    /**
     * The order here is the index selectName returns, which the branches in fromJson match on;
     * reordering the names without the branches would route values to the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("rel_type", "event_id", "key", "m.in_reply_to", "option");
    public final JsonAdapter<String> typeAdapter;
    public final JsonAdapter<String> eventIdAdapter;
    public final JsonAdapter<ReplyToContent> inReplyToAdapter;
    public final JsonAdapter<Integer> optionAdapter;
    /**
     * Filled lazily on the first successful parse and reused by later calls.
     */
    public volatile Constructor<ReactionInfo> constructorRef;
    
    public ReactionInfoJsonAdapter(Moshi moshi) {
        super();
        typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        eventIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eventId");
        inReplyToAdapter = moshi.adapter(ReplyToContent.class, EmptySet.INSTANCE, "inReplyTo");
        optionAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "option");
    }
    
    @Override
    public ReactionInfo fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String type = null;
            String eventId = null;
            String key = null;
            ReplyToContent inReplyTo = null;
            Integer option = null;
            // A cleared bit marks a property read from the JSON; set bits make the constructor use its default
            int mask0 = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index == -1) {
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    type = typeAdapter.fromJson(reader);
                } else if (index == 1) {
                    eventId = eventIdAdapter.fromJson(reader);
                    if (eventId == null) {
                        // A member that is present but null fails here, inside the loop; a member
                        // that never appears is caught after the loop instead.
                        throw Util.unexpectedNull("eventId", "event_id", reader);
                    }
                } else if (index == 2) {
                    // key is read through the same String adapter as eventId.
                    key = eventIdAdapter.fromJson(reader);
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader);
                    }
                } else if (index == 3) {
                    inReplyTo = inReplyToAdapter.fromJson(reader);
                    // Clears bit 3, matching inReplyTo as the fourth constructor parameter, so -1
                    // becomes 0xfffffff7.
                    mask0 &= 0xfffffff7;
                } else if (index == 4) {
                    option = optionAdapter.fromJson(reader);
                    // Clears bit 4 for option; with both optional members present the mask ends as
                    // -1 & 0xfffffff7 & 0xffffffef = 0xffffffe7.
                    mask0 &= 0xffffffef;
                }
            }
            reader.endObject();
            Constructor<ReactionInfo> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = ReactionInfo.class
                        .getDeclaredConstructor(String.class, String.class, String.class, ReplyToContent.class,
                        Integer.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            if (eventId == null) {
                // Reached only when event_id never appeared, so an empty object {} fails on
                // eventId before key is checked.
                throw Util.missingProperty("eventId", "event_id", reader);
            }
            if (key == null) {
                throw Util.missingProperty("key", "key", reader);
            }
            // The trailing null fills the marker parameter that selects the constructor taking a
            // defaults mask.
            return localConstructor.newInstance(type, eventId, key, inReplyTo, option, mask0, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, ReactionInfo value) throws IOException {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("rel_type");
        typeAdapter.toJson(writer, value.type);
        writer.name("event_id");
        eventIdAdapter.toJson(writer, value.eventId);
        writer.name("key");
        // Written with the same String adapter used for event_id.
        eventIdAdapter.toJson(writer, value.key);
        writer.name("m.in_reply_to");
        inReplyToAdapter.toJson(writer, value.inReplyTo);
        writer.name("option");
        optionAdapter.toJson(writer, value.option);
        writer.endObject();
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReactionInfo)";
    }

    // Rethrows any exception, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
