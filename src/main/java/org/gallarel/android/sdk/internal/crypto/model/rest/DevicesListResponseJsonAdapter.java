/*
 * Reads and writes DevicesListResponse as a JSON object with a single devices field. The list of
 * DeviceInfo goes through a delegate adapter resolved in the constructor. fromJson records whether
 * the field was present in a bit mask and builds the object through a reflective defaults-aware
 * constructor cached in constructorRef. toJson writes the list back under the same name.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import org.gallarel.android.sdk.internal.session.sync.model.DeviceInfo;

import kotlin.collections.EmptySet;

public final class DevicesListResponseJsonAdapter extends JsonAdapter<DevicesListResponse> {

    /**
     * The JSON field names.
     */
    public final JsonReader.Options options;

    /**
     * The adapters for the properties.
     */
    public final JsonAdapter<List<DeviceInfo>> devicesAdapter;

    /**
     * The synthetic constructor that fills in default values.
     */
    public volatile Constructor<DevicesListResponse> constructorRef;

    public DevicesListResponseJsonAdapter(Moshi moshi) {

        options = JsonReader.Options.of("devices");

        EmptySet emptySet = EmptySet.INSTANCE;

        // Property[name=devices, constructorParameterIndex=0]
        devicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, DeviceInfo.class),
                emptySet, "devices");
    }

    @Override public String toString() {

        return "GeneratedJsonAdapter(DevicesListResponse)";
    }

    @Override public DevicesListResponse fromJson(JsonReader reader) {
        try {

            reader.beginObject();

            // Bit 0 stands for devices. If the field is present, mask0 becomes -1 & 0xfffffffe =
            // -2. If it is absent, mask0 stays -1 and the constructor applies its default.
            int mask0 = -1;
            List<DeviceInfo> devices = null;

            while (reader.hasNext()) {

                switch (reader.selectName(options)) {

                    // Unknown fields are skipped along with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        // The bit is cleared whatever value comes back, so a null read from an
                        // explicit JSON null reaches the constructor instead of the default.
                        devices = devicesAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffe;
                        break;

                    default:
                        break;
                }
            }

            reader.endObject();

            Constructor<DevicesListResponse> localConstructor;
            localConstructor = constructorRef;

            // The lookup runs on the first read only, and later reads reuse the cached
            // constructor. A race between first reads just repeats the lookup.
            if (localConstructor == null) {

                localConstructor = DevicesListResponse.class.
                        getDeclaredConstructor(List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);

                constructorRef = localConstructor;
            }

            // The arguments are the list, the mask, and null for the marker parameter.
            return localConstructor.newInstance(devices, mask0, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override public void toJson(JsonWriter writer, DevicesListResponse value) throws IOException {

        // A null response object is rejected before anything is written.
        Objects.requireNonNull(value,"value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("devices");
        devicesAdapter.toJson(writer, value.devices);
        writer.endObject();
    }

    // Rethrows checked exceptions from reading and reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
