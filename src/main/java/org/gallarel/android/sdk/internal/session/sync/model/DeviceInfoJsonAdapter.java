/*
 * Converts DeviceInfo to and from a JSON object with the snake_case keys user_id, device_id,
 * display_name, last_seen_ts and last_seen_ip, through Moshi. One String adapter serves all four
 * text fields, and one primitive long adapter serves last_seen_ts. fromJson gathers the values and
 * a bitmask of the keys present, then calls the defaults-aware constructor found by reflection and
 * cached in constructorRef. toJson writes the same keys back in a fixed order. Every property may
 * be absent, so a missing key never fails parsing.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

public final class DeviceInfoJsonAdapter extends JsonAdapter<DeviceInfo> {

    /**
     * Indices 0 to 4 follow this key order and match both the switch cases and the mask bits.
     */
    public final JsonReader.Options OPTIONS;

    public volatile Constructor<DeviceInfo> constructorRef;

    public final JsonAdapter<Long> longAdapter;

    /**
     * Shared by userId, deviceId, displayName and lastSeenIp.
     */
    public final JsonAdapter<String> stringAdapter;

    public DeviceInfoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        OPTIONS = JsonReader.Options.of("user_id", "device_id", "display_name", "last_seen_ts", "last_seen_ip");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "userId");
        this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "lastSeenTs");
    }

    @Override
    public DeviceInfo fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            // Placeholder passed when last_seen_ts is absent; the set mask bit makes the
            // constructor use its own default.
            Long lastSeenTsNonNull = 0L;
            reader.beginObject();
            String userIdValue = null;
            String deviceIdValue = null;
            String displayNameValue = null;
            String lastSeenIpValue = null;
            // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
            int mask0 = -1;

            while (reader.hasNext()) {
                // An unknown key returns -1 without being consumed, hence skipName before
                // skipValue. A repeated key overwrites the earlier value.
                switch (reader.selectName(OPTIONS)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // String fields accept JSON null with no check. The bit is still cleared,
                        // so an explicit null replaces the default.
                        userIdValue = stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967294L;
                        break;
                    case 1:
                        deviceIdValue = stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967293L;
                        break;
                    case 2:
                        displayNameValue = stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967291L;
                        break;
                    case 3:
                        Long lastSeenTsValue = this.longAdapter.fromJson(reader);
                        // Only last_seen_ts rejects null, because it becomes a primitive long.
                        if (lastSeenTsValue == null) {
                            throw Util.unexpectedNull("lastSeenTs", "last_seen_ts", reader);
                        }

                        lastSeenTsNonNull = lastSeenTsValue.longValue();
                        // (int) 4294967287L is -9, which clears bit 3, the position of lastSeenTs
                        // among the constructor parameters. Example:
                        // {"user_id":"a","last_seen_ts":7} gives -1 & -2 & -9 = -10, so deviceId,
                        // displayName and lastSeenIp fall back to defaults.
                        mask0 &= (int) 4294967287L;
                        break;
                    case 4:
                        lastSeenIpValue = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967279L;
                }
            }

            reader.endObject();

            Constructor<DeviceInfo> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class stringClass = String.class;

                // Resolved once: three Strings, the primitive long, a String, the int mask and the
                // Kotlin default-constructor marker. The order must match DeviceInfo's parameters.
                localConstructor = DeviceInfo.class.getDeclaredConstructor(stringClass, stringClass, stringClass, Long.TYPE, stringClass, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "DeviceInfo::class.java.g\u2026tructorRef =\n        it }");
            }

            // The final null fills the marker parameter.
            DeviceInfo result = localConstructor.newInstance(userIdValue, deviceIdValue, displayNameValue, lastSeenTsNonNull, lastSeenIpValue, mask0, null);

            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return result;
        } catch (Throwable error) {
            // Lets JsonDataException, IOException and reflection failures reach the caller
            // unwrapped.
            throw rethrowUnchecked(error);
        }
    }


    @Override
    public void toJson(JsonWriter writer, DeviceInfo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("user_id");
        this.stringAdapter.toJson(writer, value.userId);
        writer.name("device_id");
        this.stringAdapter.toJson(writer, value.deviceId);
        writer.name("display_name");
        this.stringAdapter.toJson(writer, value.displayName);
        writer.name("last_seen_ts");
        // The last_seen_ip key is handed to NonNullWriter together with the timestamp, rather than
        // written by a writer.name call.
        NonNullWriter.write(value.lastSeenTs, this.longAdapter, writer, "last_seen_ip");
        // lastSeenIp may be null and goes straight through the String adapter.
        this.stringAdapter.toJson(writer, value.lastSeenIp);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity only presizes the buffer; the result is GeneratedJsonAdapter(DeviceInfo).
        StringBuilder builder = new StringBuilder(35);
        builder.append("GeneratedJsonAdapter");
        builder.append("(DeviceInfo)");
        String result = builder.toString();
        return result;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // The erased cast lets checked exceptions escape without a throws clause; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) error;
    }
}
