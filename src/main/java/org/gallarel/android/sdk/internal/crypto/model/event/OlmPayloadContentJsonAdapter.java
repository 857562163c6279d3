/*
 * Converts OlmPayloadContent to and from a JSON object. room_id, sender and recipient hold
 * strings, and recipient_keys and keys hold string-to-string objects. One String adapter and one
 * Map<String, String> adapter, taken from Moshi in the constructor, handle all five values.
 * fromJson marks each key it reads in a five-bit mask and passes the mask to the cached synthetic
 * defaults constructor, so missing keys take their Kotlin defaults. toJson emits all five keys in
 * a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class OlmPayloadContentJsonAdapter extends JsonAdapter {
    public volatile Constructor<OlmPayloadContent> constructor;
    public final JsonAdapter<Map<String, String>> mapOfStringAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Indexes 0 to 4 here are the bits 0 to 4 that fromJson clears.
     */
    public final JsonReader.Options options = JsonReader.Options.of("room_id", "sender", "recipient", "recipient_keys", "keys");

    public OlmPayloadContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "roomId");
        // The same adapter decodes both recipient_keys and keys, so each must be an object whose
        // values are strings.
        this.mapOfStringAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class),
        EmptySet.INSTANCE, "recipientKeys");
    }

    /**
     * Example: an object with room_id, sender and keys clears bits 0, 1 and 4, so mask becomes -1
     * & -2 & -3 & -17 = -20. recipient and recipientKeys then take their defaults.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A bit is cleared for each property read; the mask tells the defaults constructor which ones were present
            int mask = -1;
            String roomId = null;
            String sender = null;
            String recipient = null;
            Map<String, String> recipientKeys = null;
            Map<String, String> keys = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // An unmatched name is still pending after selectName. skipName consumes the name
                // and skipValue consumes its value, which leaves the reader positioned on the next
                // key.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    roomId = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    sender = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    recipient = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    recipientKeys = this.mapOfStringAdapter.fromJson(reader);
                    mask &= -9;
                } else if (index == 4) {
                    // A key repeated in the input replaces the earlier value; its mask bit is
                    // already clear, so nothing else changes.
                    keys = this.mapOfStringAdapter.fromJson(reader);
                    mask &= -17;
                }
            }
            reader.endObject();
            Constructor<OlmPayloadContent> localConstructor = this.constructor;
            if (localConstructor == null) {
                // The parameter list must match OlmPayloadContent's synthetic constructor. If it
                // does not, getDeclaredConstructor throws NoSuchMethodException on the first call,
                // and rethrow passes it on.
                localConstructor = OlmPayloadContent.class.getDeclaredConstructor(new Class[]{String.class,
                String.class, String.class, Map.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "OlmPayloadContent::class\u2026his.constructorRef = it }");
            }
            // The arguments follow the same order as the parameter types: three strings, two maps,
            // the boxed mask, then null for the marker.
            OlmPayloadContent newInstance = localConstructor.newInstance(new Object[]{roomId, sender, recipient, recipientKeys, keys,
            Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OlmPayloadContent olmPayloadContent = (OlmPayloadContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A non-null value is written field by field; null falls through to the exception below.
        if (olmPayloadContent != null) {
            writer.beginObject();
            writer.name("room_id");
            this.stringAdapter.toJson(writer, olmPayloadContent.roomId);
            writer.name("sender");
            this.stringAdapter.toJson(writer, olmPayloadContent.sender);
            writer.name("recipient");
            this.stringAdapter.toJson(writer, olmPayloadContent.recipient);
            writer.name("recipient_keys");
            this.mapOfStringAdapter.toJson(writer, olmPayloadContent.recipientKeys);
            writer.name("keys");
            this.mapOfStringAdapter.toJson(writer, olmPayloadContent.keys);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Builds GeneratedJsonAdapter(OlmPayloadContent); the capacity argument only sizes the
        // builder.
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("OlmPayloadContent");
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
