/*
 * Converts RoomKeyContent to and from a JSON object with the string keys algorithm, room_id,
 * session_id and session_key and an untyped chain_index. A String adapter and an Object adapter
 * are fetched from Moshi once. fromJson records which keys appeared in a mask and builds the
 * object through the cached synthetic defaults constructor, so absent keys take their defaults.
 * toJson writes the five keys back in the same order.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class RoomKeyContentJsonAdapter extends JsonAdapter {
    /**
     * Moshi's Object adapter decodes a JSON number as a Double, so a chain_index of 3 is held as
     * 3.0.
     */
    public final JsonAdapter<Object> anyAdapter;
    public volatile Constructor<RoomKeyContent> constructor;
    public final JsonAdapter<String> stringAdapter;
    /**
     * algorithm, room_id, session_id and session_key map to indexes 0 to 3 and go through
     * stringAdapter; chain_index is index 4 and goes through anyAdapter.
     */
    public final JsonReader.Options options = JsonReader.Options.of("algorithm", "room_id", "session_id", "session_key", "chain_index");

    public RoomKeyContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "algorithm");
        this.anyAdapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "chainIndex");
    }

    /**
     * Example: an object with only algorithm and chain_index clears bits 0 and 4, so mask becomes
     * -1 & -2 & -17 = -18. roomId, sessionId and sessionKey then take their defaults.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Object chainIndex = null;
            String algorithm = null;
            String roomId = null;
            String sessionId = null;
            String sessionKey = null;
            // A bit is cleared for each property read; the mask tells the defaults constructor which ones were present
            int mask = -1;
            // The loop stops when the object has no more names. endObject then consumes the
            // closing brace and fails if the reader is anywhere else.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    algorithm = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    roomId = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    sessionId = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    sessionKey = this.stringAdapter.fromJson(reader);
                    mask &= -9;
                } else if (index == 4) {
                    // chain_index accepts any JSON value here; a string, object or array is stored
                    // just as a number would be.
                    chainIndex = this.anyAdapter.fromJson(reader);
                    mask &= -17;
                }
            }
            reader.endObject();
            Constructor<RoomKeyContent> localConstructor = this.constructor;
            // The reflective lookup happens once per adapter instance; the result is kept in
            // constructor for later calls.
            if (localConstructor == null) {
                localConstructor = RoomKeyContent.class.getDeclaredConstructor(new Class[]{String.class,
                String.class, String.class, String.class, Object.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "RoomKeyContent::class.ja\u2026his.constructorRef = it }");
            }
            // The trailing null fills the marker parameter; the boxed mask tells the constructor
            // which of the five properties to default.
            RoomKeyContent newInstance = localConstructor.newInstance(new Object[]{algorithm, roomId, sessionId, sessionKey, chainIndex,
            Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RoomKeyContent roomKeyContent = (RoomKeyContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value skips straight to the exception below; otherwise all five keys are written,
        // including any that hold null.
        if (roomKeyContent != null) {
            writer.beginObject();
            writer.name("algorithm");
            this.stringAdapter.toJson(writer, roomKeyContent.algorithm);
            writer.name("room_id");
            this.stringAdapter.toJson(writer, roomKeyContent.roomId);
            writer.name("session_id");
            this.stringAdapter.toJson(writer, roomKeyContent.sessionId);
            writer.name("session_key");
            this.stringAdapter.toJson(writer, roomKeyContent.sessionKey);
            writer.name("chain_index");
            this.anyAdapter.toJson(writer, roomKeyContent.chainIndex);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Builds GeneratedJsonAdapter(RoomKeyContent); the capacity argument only sizes the
        // builder.
        StringBuilder sb = new StringBuilder(45);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("RoomKeyContent");
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast does no run-time check, so checked exceptions such as IOException
        // leave fromJson even though it declares none.
        throw (T) thrown;
    }
}
