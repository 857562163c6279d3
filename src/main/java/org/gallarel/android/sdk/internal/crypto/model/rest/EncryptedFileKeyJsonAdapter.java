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

import kotlin.collections.EmptySet;

/**
 * Adapter for EncryptedFileKey with keys alg, ext, key_ops, kty and k, all optional. Each present
 * key clears bits 0 to 4, in that order.
 */
public final class EncryptedFileKeyJsonAdapter extends JsonAdapter<EncryptedFileKey> {

    /**
     * The JSON field names.
     */
    public final JsonReader.Options options;

    /**
     * The adapters for the properties.
     */
    public final JsonAdapter<String> algAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<String>> keyOpsAdapter;

    /**
     * The synthetic constructor that fills in default values.
     */
    public volatile Constructor<EncryptedFileKey> constructorRef;

    public EncryptedFileKeyJsonAdapter(Moshi moshi) {

        options = JsonReader.Options.of("alg",
                "ext",
                "key_ops",
                "kty",
                "k");

        EmptySet emptySet = EmptySet.INSTANCE;
        // Property[name=alg, constructorParameterIndex=0]
        algAdapter = moshi.adapter(String.class, emptySet, "alg");

        // Property[name=ext, type=kotlin.Boolean?, constructorParameterIndex=1]
        booleanAdapter = moshi.adapter(Boolean.class, emptySet, "ext");

        // Property[name=keyOps, constructorParameterIndex=2]
        keyOpsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
                emptySet, "keyOps");
    }

    @Override public String toString() {

        return "GeneratedJsonAdapter(EncryptedFileKey)";
    }

    @Override public EncryptedFileKey fromJson(JsonReader reader) {
        try {

            reader.beginObject();

            // Example: input with only kty and k gives -1 & ~8 & ~16 = 0xffffffe7, so alg, ext and
            // key_ops take their defaults.
            int mask0 = -1;
            String alg = null;
            Boolean ext = null;
            List<String> keyOps = null;
            String kty = null;
            String k = null;

            while (reader.hasNext()) {

                switch (reader.selectName(options)) {

                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        alg = algAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffe;
                        break;

                    case 1:
                        // ext passes through as null, true or false. Because the bit is cleared
                        // either way, a JSON null stays null rather than falling back to the
                        // default.
                        ext = booleanAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffd;
                        break;

                    case 2:
                        keyOps = keyOpsAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffffb;
                        break;

                    case 3:
                        kty = algAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xfffffff7;
                        break;

                    case 4:
                        k = algAdapter.fromJson(reader);

                        // The property was present: clear its bit so its default is not applied.
                        mask0 &= (int) 0xffffffef;
                        break;

                    default:
                        break;
                }
            }

            reader.endObject();

            Constructor<EncryptedFileKey> localConstructor;
            localConstructor = constructorRef;

            if (localConstructor == null) {

                localConstructor = EncryptedFileKey.class.
                        getDeclaredConstructor(String.class, Boolean.class, List.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);

                constructorRef = localConstructor;
            }

            // The arguments must stay in the same order as the parameter types passed to
            // getDeclaredConstructor.
            return localConstructor.newInstance(alg, ext, keyOps, kty, k, mask0, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override public void toJson(JsonWriter writer, EncryptedFileKey value) throws IOException {

        Objects.requireNonNull(value,"value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("alg");
        algAdapter.toJson(writer, value.alg);
        writer.name("ext");
        booleanAdapter.toJson(writer, value.ext);
        // The JSON key key_ops maps to the property keyOps.
        writer.name("key_ops");
        keyOpsAdapter.toJson(writer, value.keyOps);
        writer.name("kty");
        algAdapter.toJson(writer, value.kty);
        writer.name("k");
        algAdapter.toJson(writer, value.k);
        writer.endObject();
    }

    // Rethrows checked exceptions from reading and reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
