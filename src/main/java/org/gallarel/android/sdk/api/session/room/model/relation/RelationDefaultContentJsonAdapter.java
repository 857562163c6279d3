/*
 * Reads and writes RelationDefaultContent as a JSON object with "rel_type", "event_id",
 * "m.in_reply_to" and "option". Both string members share one String adapter, the nested reply
 * uses a ReplyToContent adapter and option an Integer adapter. No member is required: an empty
 * object yields an instance built with all arguments null and every mask bit set. The constructor
 * is found by reflection on first use and cached in a volatile field.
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

public final class RelationDefaultContentJsonAdapter extends JsonAdapter<RelationDefaultContent> {
    public final JsonReader.Options options = JsonReader.Options.of("rel_type", "event_id", "m.in_reply_to", "option");
    public final JsonAdapter<String> typeAdapter;
    public final JsonAdapter<ReplyToContent> inReplyToAdapter;
    public final JsonAdapter<Integer> optionAdapter;
    public volatile Constructor<RelationDefaultContent> constructorRef;
    
    public RelationDefaultContentJsonAdapter(Moshi moshi) {
        super();
        typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        inReplyToAdapter = moshi.adapter(ReplyToContent.class, EmptySet.INSTANCE, "inReplyTo");
        optionAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "option");
    }
    
    @Override
    public RelationDefaultContent fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String type = null;
            String eventId = null;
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
                    // event_id is read with the same String adapter as rel_type and, unlike in
                    // ReactionInfo, may be absent or null without error.
                    eventId = typeAdapter.fromJson(reader);
                } else if (index == 2) {
                    inReplyTo = inReplyToAdapter.fromJson(reader);
                    // Bit 2 matches inReplyTo as the third constructor parameter; -1 becomes
                    // 0xfffffffb.
                    mask0 &= 0xfffffffb;
                } else if (index == 3) {
                    option = optionAdapter.fromJson(reader);
                    // Bit 3 for option; with both optional members present the mask ends as
                    // 0xfffffff3.
                    mask0 &= 0xfffffff7;
                }
            }
            reader.endObject();
            Constructor<RelationDefaultContent> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Requires a constructor with exactly these parameter types; if the model class
                // has none, NoSuchMethodException escapes through sneakyThrow.
                localConstructor = RelationDefaultContent.class
                        .getDeclaredConstructor(String.class, String.class, ReplyToContent.class, Integer.class,
                        int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(type, eventId, inReplyTo, option, mask0, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void toJson(JsonWriter writer, RelationDefaultContent value) throws IOException {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("rel_type");
        typeAdapter.toJson(writer, value.type);
        writer.name("event_id");
        // eventId is written through the rel_type adapter as well, since both are plain strings.
        typeAdapter.toJson(writer, value.eventId);
        writer.name("m.in_reply_to");
        inReplyToAdapter.toJson(writer, value.inReplyTo);
        writer.name("option");
        optionAdapter.toJson(writer, value.option);
        writer.endObject();
    }
    
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RelationDefaultContent)";
    }

    // Rethrows any exception, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
