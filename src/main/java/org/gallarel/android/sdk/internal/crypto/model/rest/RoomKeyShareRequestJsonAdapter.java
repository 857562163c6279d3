/*
 * Converts a room key share request between a JSON object and RoomKeyShareRequest. It has three
 * string fields and a nested body. The string fields share one String adapter. The body is handed
 * to the Moshi adapter for RoomKeyRequestBody, which in this program converts the nested object.
 * fromJson tracks which fields were present in a mask and builds the instance through a
 * constructor found by reflection and cached after first use. toJson writes the fields back in a
 * fixed order.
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

/** Generated Moshi adapter for {@link RoomKeyShareRequest}. */
public final class RoomKeyShareRequestJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is action, 1 requesting_device_id, 2 request_id and 3 body, matching the cases in
     * fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> actionAdapter;
    /**
     * Obtained from Moshi by class, so the nested body is read and written by whatever adapter
     * Moshi has for RoomKeyRequestBody.
     */
    public final JsonAdapter<RoomKeyRequestBody> bodyAdapter;
    public volatile Constructor<RoomKeyShareRequest> cachedConstructor;

    public RoomKeyShareRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The names are matched exactly against the JSON keys; a key not listed here is skipped.
        this.options = JsonReader.Options.of(new String[]{"action", "requesting_device_id", "request_id", "body"});
        this.actionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "action");
        this.bodyAdapter = moshi.adapter(RoomKeyRequestBody.class, EmptySet.INSTANCE, "body");
    }


    /**
     * Each of the four fields is optional. A missing one keeps its mask bit set so the constructor
     * can apply its default.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each property read clears its bit; the synthetic constructor applies defaults for bits still set.
            int mask = -1;

            String action = null;

            String requestingDeviceId = null;

            String requestId = null;

            RoomKeyRequestBody body = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        action = this.actionAdapter.fromJson(reader);
                        mask &= (int) 4294967294L;
                        break;
                    case 1:
                        // requesting_device_id reuses the String adapter. The cast gives -3, which
                        // clears bit 1.
                        requestingDeviceId = this.actionAdapter.fromJson(reader);
                        mask &= (int) 4294967293L;
                        break;
                    case 2:
                        requestId = this.actionAdapter.fromJson(reader);
                        mask &= (int) 4294967291L;
                        break;
                    case 3:
                        // The nested object is parsed fully by the body adapter before the loop
                        // moves on. The cast gives -9, which clears bit 3.
                        body = this.bodyAdapter.fromJson(reader);
                        mask &= (int) 4294967287L;
                }
            }

            reader.endObject();
            Constructor<RoomKeyShareRequest> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The lookup names three strings, the body type, the int mask and Moshi's marker
                // type; null is later passed for the marker.
                constructor = RoomKeyShareRequest.class.getDeclaredConstructor
                        (String.class, String.class, String.class, RoomKeyRequestBody.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);

                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RoomKeyShareRequest::cla\u2026tructorRef =\n        it }");
            }


            // Reading only action and body leaves mask -1 & -2 & -9 = -10. Bits 1 and 2 stay set,
            // so the two ids take their defaults.
            RoomKeyShareRequest instance = constructor.newInstance(action, requestingDeviceId, requestId, body, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return instance;
        } catch (Throwable thrown) {
            // Exceptions from the body adapter or from reflection leave unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Rejects a null request; otherwise writes action, requesting_device_id, request_id and body
     * in that order.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        RoomKeyShareRequest request = (RoomKeyShareRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (request == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("action");
            this.actionAdapter.toJson(writer, request.action);
            writer.name("requesting_device_id");
            this.actionAdapter.toJson(writer, request.requestingDeviceId);
            writer.name("request_id");
            this.actionAdapter.toJson(writer, request.requestId);
            writer.name("body");
            // The nested body is written through the RoomKeyRequestBody adapter obtained from
            // Moshi.
            this.bodyAdapter.toJson(writer, request.body);
            writer.endObject();
        }
    }


    /**
     * Gives GeneratedJsonAdapter(RoomKeyShareRequest) as a debugging label.
     */
    @Override
    public String toString() {
        String name = "GeneratedJsonAdapter(" + "RoomKeyShareRequest" + ')';

        Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");

        return name;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, pass without a throws clause.
        throw (T) thrown;
    }
}
