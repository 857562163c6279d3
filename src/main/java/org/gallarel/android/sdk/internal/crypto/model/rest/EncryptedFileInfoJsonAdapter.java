package org.gallarel.android.sdk.internal.crypto.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * Adapter for EncryptedFileInfo. All six keys are optional, and any key missing from the input
 * leaves its bit set so the constructor fills in that property's default.
 */
public final class EncryptedFileInfoJsonAdapter extends JsonAdapter<EncryptedFileInfo> {

    /**
     * The JSON field names.
     */
    public final JsonReader.Options options;

    /**
     * The adapters for the properties.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<EncryptedFileKey> keyAdapter;
    public final JsonAdapter<Map<String, String>> hashesAdapter;

    /**
     * The synthetic constructor that fills in default values.
     */
    public volatile Constructor<EncryptedFileInfo> constructorRef;

    public EncryptedFileInfoJsonAdapter(Moshi moshi) {

        // The index order must match the cases. "v" is index 5; it is read into version and
        // written back from value.v.
        options = JsonReader.Options.of("url",
                "mimetype",
                "key",
                "iv",
                "hashes",
                "v");

        EmptySet emptySet = EmptySet.INSTANCE;
        // Property[name=url, constructorParameterIndex=0]
        stringAdapter = moshi.adapter(String.class, emptySet, "url");

        // Property[name=key, constructorParameterIndex=2]
        keyAdapter = moshi.adapter(EncryptedFileKey.class, emptySet, "key");

        // Property[name=hashes, constructorParameterIndex=4]
        hashesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class),
                emptySet, "hashes");
    }

    @Override public String toString() {

        return "GeneratedJsonAdapter(EncryptedFileInfo)";
    }

    @Override public EncryptedFileInfo fromJson(JsonReader reader) {
        try {

            reader.beginObject();

            // Example: input with only url and key clears bits 0 and 2, leaving 0xfffffffa, so
            // mimetype, iv, hashes and v take their defaults.
            int mask0 = -1;
            String url = null;
            String mimetype = null;
            EncryptedFileKey key = null;
            String iv = null;
            Map<String, String> hashes = null;
            String version = null;

            while (reader.hasNext()) {

                switch (reader.selectName(options)) {

                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        // A present key counts even when its value is null: the bit is cleared and
                        // null is passed on, not the default.
                        url = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffe;
                        break;

                    case 1:
                        mimetype = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffd;
                        break;

                    case 2:
                        key = keyAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffb;
                        break;

                    case 3:
                        iv = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffff7;
                        break;

                    case 4:
                        hashes = hashesAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xffffffef;
                        break;

                    case 5:
                        version = stringAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xffffffdf;
                        break;

                    default:
                        break;
                }
            }

            reader.endObject();

            Constructor<EncryptedFileInfo> localConstructor;
            localConstructor = constructorRef;

            // The constructor is looked up once and then cached for later reads.
            if (localConstructor == null) {

                localConstructor = EncryptedFileInfo.class.
                        getDeclaredConstructor(String.class, String.class, EncryptedFileKey.class, String.class,
                                Map.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);

                constructorRef = localConstructor;
            }

            // Argument order must match the getDeclaredConstructor list above. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(url, mimetype, key, iv, hashes, version, mask0, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override public void toJson(JsonWriter writer, EncryptedFileInfo value) throws IOException {

        Objects.requireNonNull(value,"value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("url");
        stringAdapter.toJson(writer, value.url);
        writer.name("mimetype");
        stringAdapter.toJson(writer, value.mimetype);
        writer.name("key");
        keyAdapter.toJson(writer, value.key);
        writer.name("iv");
        stringAdapter.toJson(writer, value.iv);
        writer.name("hashes");
        hashesAdapter.toJson(writer, value.hashes);
        writer.name("v");
        stringAdapter.toJson(writer, value.v);
        writer.endObject();
    }

    // Rethrows checked exceptions from reading and reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
