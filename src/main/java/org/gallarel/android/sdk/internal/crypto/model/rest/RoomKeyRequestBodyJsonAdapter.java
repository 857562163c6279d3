/*
 * Converts a room key request body between a JSON object and RoomKeyRequestBody. It has four
 * string fields: algorithm, room_id, sender_key and session_id. A single String adapter handles
 * all four in both directions. fromJson clears one mask bit per field seen, then calls a cached
 * reflective constructor that fills defaults for the fields whose bits remain set.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

/** Generated Moshi adapter for {@link RoomKeyRequestBody}. */
public final class RoomKeyRequestBodyJsonAdapter extends JsonAdapter {

    /**
     * Positions 0 to 3 are algorithm, room_id, sender_key and session_id, which the switch cases
     * in fromJson mirror.
     */
    public final JsonReader.Options options;
    /**
     * Despite its name, this is the only sub-adapter and reads and writes every string field of
     * the body.
     */
    public final JsonAdapter<String> algorithmAdapter;
    public volatile Constructor<RoomKeyRequestBody> cachedConstructor;

    public RoomKeyRequestBodyJsonAdapter(Moshi moshi) {

        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Changing the order of these names would shift the indexes selectName returns and mix up
        // the fields.
        this.options = JsonReader.Options.of(new String[]{"algorithm", "room_id", "sender_key", "session_id"});

        this.algorithmAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "algorithm");


    }

    /**
     * Unknown names are skipped, and fields may come in any order. A field given twice keeps the
     * last value read.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each property read clears its bit; the synthetic constructor applies defaults for bits still set.
            int mask = -1;

            String algorithm = null;

            String roomId = null;

            String senderKey = null;

            String sessionId = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        algorithm = this.algorithmAdapter.fromJson(reader);
                        mask &= (int) 4294967294L;
                        break;
                    case 1:
                        // room_id goes through the same String adapter. The cast gives -3, which
                        // clears bit 1.
                        roomId = this.algorithmAdapter.fromJson(reader);
                        mask &= (int) 4294967293L;
                        break;
                    case 2:
                        senderKey = this.algorithmAdapter.fromJson(reader);
                        mask &= (int) 4294967291L;
                        break;
                    case 3:
                        sessionId = this.algorithmAdapter.fromJson(reader);
                        // The cast gives -9, which clears bit 3. When all four fields are present,
                        // the mask ends at -16, with bits 0 to 3 clear.
                        mask &= (int) 4294967287L;
                }
            }

            reader.endObject();
            Constructor<RoomKeyRequestBody> constructor = this.cachedConstructor;

            if (constructor == null) {
                // Four strings, the mask and Moshi's marker type select the defaults-aware
                // constructor. The result is cached in the volatile field.
                constructor = RoomKeyRequestBody.class.getDeclaredConstructor
                        (String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomKeyRequestBody::clas\u2026his.constructorRef = it }");
            }

            // Absent fields are passed as null with their bits set, so the constructor replaces
            // them with defaults. Explicit nulls clear the bit and stay null.
            RoomKeyRequestBody instance = constructor.newInstance(algorithm, roomId, senderKey, sessionId, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return instance;
        } catch (Throwable thrown) {
            // Parsing and reflective exceptions are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the four fields in declaration order through the shared String adapter, and rejects a
     * null body.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RoomKeyRequestBody body = (RoomKeyRequestBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (body == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("algorithm");
            this.algorithmAdapter.toJson(writer, body.algorithm);
            writer.name("room_id");
            this.algorithmAdapter.toJson(writer, body.roomId);
            writer.name("sender_key");
            this.algorithmAdapter.toJson(writer, body.senderKey);
            writer.name("session_id");
            this.algorithmAdapter.toJson(writer, body.sessionId);
            writer.endObject();
        }
    }


    /**
     * Gives GeneratedJsonAdapter(RoomKeyRequestBody) as a debugging label.
     */
    @Override
    public String toString() {
        String name = "GeneratedJsonAdapter(" + "RoomKeyRequestBody" + ')';

        Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");

        return name;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without being declared.
        throw (T) thrown;
    }
}
