/*
 * Converts NewDeviceContent to and from a JSON object with the keys device_id and rooms. It uses a
 * String adapter and a List<String> adapter obtained once from Moshi. fromJson records which of
 * the two keys appeared in a mask and builds the object through the cached synthetic defaults
 * constructor. toJson writes both keys and refuses a null value.
 */
package org.gallarel.android.sdk.internal.crypto.model.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class NewDeviceContentJsonAdapter extends JsonAdapter {
    public volatile Constructor<NewDeviceContent> constructor;
    public final JsonAdapter<List<String>> listOfStringAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Index 0 is device_id and index 1 is rooms, matching the branches and the mask bits in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("device_id", "rooms");

    public NewDeviceContentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "deviceId");
        // Types.newParameterizedType supplies the full List<String> type, which a class literal
        // cannot express because of erasure.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE,
                "rooms");
    }

    /**
     * Example: an object holding rooms plus an unknown key skips the unknown pair and clears bit
     * 1, giving mask -3. deviceId stays null with bit 0 set, so its default applies. An empty
     * object leaves mask at -1, and both properties take defaults.
     */
    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A bit is cleared for each property read; the mask tells the defaults constructor which ones were present
            int mask = -1;
            List<String> rooms = null;
            String deviceId = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        deviceId = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                    } else if (index == 1) {
                        rooms = this.listOfStringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            // Reached only once hasNext is false, so every name in the object has been read or
            // skipped before the closing brace is consumed.
            reader.endObject();
            Constructor<NewDeviceContent> localConstructor = this.constructor;
            if (localConstructor == null) {
                // Only the first call pays for the reflective lookup; later calls take the stored
                // reference from constructor.
                localConstructor = NewDeviceContent.class.getDeclaredConstructor(new Class[]{String.class,
                List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructor = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "NewDeviceContent::class.\u2026tructorRef =\n        it }");
            }
            // The argument order must match the parameter list above: deviceId, rooms, the boxed
            // mask, then null for the marker.
            NewDeviceContent newInstance = localConstructor.newInstance(new Object[]{deviceId, rooms, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        NewDeviceContent newDeviceContent = (NewDeviceContent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (newDeviceContent != null) {
            writer.beginObject();
            writer.name("device_id");
            this.stringAdapter.toJson(writer, newDeviceContent.deviceId);
            writer.name("rooms");
            this.listOfStringAdapter.toJson(writer, newDeviceContent.rooms);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Builds GeneratedJsonAdapter(NewDeviceContent); the number passed in is only the
        // builder's starting capacity.
        StringBuilder sb = new StringBuilder(43);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("NewDeviceContent");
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
