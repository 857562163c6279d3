/*
 * Converts OlmEventContent to and from a JSON object in which ciphertext holds a nested object and
 * sender_key holds a string. A Map<String, Object> adapter and a String adapter come from Moshi
 * once, in the constructor. fromJson keeps the values it finds plus a mask marking the keys still
 * missing. It then calls the cached synthetic defaults constructor. toJson writes both keys back.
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

public final class OlmEventContentJsonAdapter extends JsonAdapter {
    public volatile Constructor<OlmEventContent> constructor;
    public final JsonAdapter<Map<String, Object>> mapAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("ciphertext", "sender_key");

    public OlmEventContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // ciphertext is decoded as a map with Object values, so its inner content arrives as
        // Moshi's generic maps, lists, strings, numbers and booleans, not as typed objects.
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class),
        EmptySet.INSTANCE, "ciphertext");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "senderKey");
    }

    /**
     * Both locals start null and mask starts at -1. Reading ciphertext clears bit 0 (mask -2),
     * reading sender_key clears bit 1 (mask -3), and reading both gives -4. Any bit still set
     * tells the defaults constructor to use that property's default.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A bit is cleared for each property read; the mask tells the defaults constructor which ones were present
            int mask = -1;
            Map<String, Object> cipherText = null;
            String senderKey = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        cipherText = this.mapAdapter.fromJson(reader);
                        mask &= -2;
                    } else if (index == 1) {
                        senderKey = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    // skipValue passes over a whole nested object or array, so an unknown key with
                    // structured content is skipped in one step.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Constructor<OlmEventContent> localConstructor = this.constructor;
            if (localConstructor == null) {
                localConstructor = OlmEventContent.class.getDeclaredConstructor(new Class[]{Map.class,
                String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                // Stored in a volatile field, so other threads calling fromJson see the cached
                // reference.
                this.constructor = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "OlmEventContent::class.j\u2026tructorRef =\n        it }");
            }
            // Any JSON or reflection failure above lands in the catch below, which throws it on
            // unchanged.
            OlmEventContent newInstance = localConstructor.newInstance(new Object[]{cipherText, senderKey, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OlmEventContent olmEventContent = (OlmEventContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (olmEventContent != null) {
            writer.beginObject();
            writer.name("ciphertext");
            // The map adapter writes the entries in the map's own iteration order.
            this.mapAdapter.toJson(writer, olmEventContent.cipherText);
            writer.name("sender_key");
            this.stringAdapter.toJson(writer, olmEventContent.senderKey);
            writer.endObject();
            return;
        }
        // Only a non-null value reaches the writer; null ends here with this exception.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Builds GeneratedJsonAdapter(OlmEventContent); the capacity argument only sizes the
        // builder.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("OlmEventContent");
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...), so the compiler sees a throw at the call site even
        // though this method never returns.
        throw (T) thrown;
    }
}
