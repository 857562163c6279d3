/*
 * Converts the JSON body used to update a keys backup version to and from an
 * UpdateKeysBackupVersionBody, using the Moshi adapters built in the constructor for each field.
 * Reading walks the object once, keeps the last value seen for each key and a bit mask of which
 * optional fields appeared, then checks that algorithm and auth_data were present. It then calls
 * the Kotlin default-argument constructor through reflection, looked up once and cached. Writing
 * emits the three keys in a fixed order, and failures leave fromJson unchanged, checked exceptions
 * included.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class UpdateKeysBackupVersionBodyJsonAdapter extends JsonAdapter<UpdateKeysBackupVersionBody> {
    public final JsonAdapter<String> algorithmAdapter;
    public final JsonAdapter<Map<String, Object>> authDataAdapter;

    /**
     * Set on first use in fromJson; volatile so a reference stored by one thread is seen by
     * others, and threads racing on the first call each look up the same constructor, so either
     * store is equivalent.
     */
    public volatile Constructor<UpdateKeysBackupVersionBody> cachedConstructor;
    /**
     * Indexes 0, 1 and 2 drive the branches in fromJson; selectName returns -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("algorithm", "auth_data", "version");
    public final JsonAdapter<String> versionAdapter;

    public UpdateKeysBackupVersionBodyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.algorithmAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "algorithm");
        // Map<String, Object> needs a parameterized Type because the raw class alone loses the key
        // and value types.
        this.authDataAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), EmptySet.INSTANCE, "authData");
        this.versionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "version");
    }

    @Override
    public UpdateKeysBackupVersionBody fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            String algorithm = null;
            Map<String, Object> authData = null;
            String version = null;
            // A cleared bit marks an optional parameter that was read; set bits take the constructor default.
            int mask = -1;
            while (jsonReader.hasNext()) {
                // Each key has its own branch; when a key repeats, the later value overwrites the
                // earlier one.
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName == 2) {
                                version = this.versionAdapter.fromJson(jsonReader);
                                // Clears bit 2, the third constructor parameter, so mask goes from
                                // -1 to -5 and the constructor keeps the version read here, even a
                                // JSON null, rather than its default.
                                mask &= -5;
                            }
                        } else {
                            Map<String, Object> authDataValue = this.authDataAdapter.fromJson(jsonReader);
                            if (authDataValue != null) {
                                authData = authDataValue;
                            } else {
                                // An absent auth_data is caught after the loop, but an explicit
                                // JSON null is rejected at once; algorithm below follows the same
                                // rule.
                                throw Util.unexpectedNull("authData", "auth_data", jsonReader);
                            }
                        }
                    } else {
                        algorithm = this.algorithmAdapter.fromJson(jsonReader);
                        if (algorithm == null) {
                            throw Util.unexpectedNull("algorithm", "algorithm", jsonReader);
                        }
                    }
                } else {
                    // Unknown keys are consumed, name and value both, so the reader stays
                    // positioned on the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<UpdateKeysBackupVersionBody> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The signature is the three properties, then the int mask, then the Kotlin
                // DefaultConstructorMarker that selects the default-argument form.
                constructor = UpdateKeysBackupVersionBody.class.getDeclaredConstructor(new Class[]{String.class, Map.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "UpdateKeysBackupVersionB\u2026his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            // Required properties are checked in declaration order, so an object missing both
            // reports algorithm.
            if (algorithm != null) {
                args[0] = algorithm;
                if (authData != null) {
                    args[1] = authData;
                    args[2] = version;
                    args[3] = Integer.valueOf(mask);
                    // The marker slot is always passed as null.
                    args[4] = null;
                    UpdateKeysBackupVersionBody newInstance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                    return newInstance;
                }
                throw Util.missingProperty("authData", "auth_data", jsonReader);
            }
            throw Util.missingProperty("algorithm", "algorithm", jsonReader);
        } catch (Throwable thrown) {
            // Rethrows the original exception, so a JsonDataException from a missing or null
            // property reaches the caller unchanged, as do the exceptions from the reflective
            // lookup or call.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, UpdateKeysBackupVersionBody updateKeysBackupVersionBody) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Unlike reading, writing does not accept a null value itself; callers needing that must
        // wrap the adapter with nullSafe().
        Objects.requireNonNull(updateKeysBackupVersionBody, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("algorithm");
        this.algorithmAdapter.toJson(jsonWriter, updateKeysBackupVersionBody.algorithm);
        jsonWriter.name("auth_data");
        this.authDataAdapter.toJson(jsonWriter, updateKeysBackupVersionBody.authData);
        jsonWriter.name("version");
        this.versionAdapter.toJson(jsonWriter, updateKeysBackupVersionBody.version);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // Builds the fixed label GeneratedJsonAdapter(UpdateKeysBackupVersionBody).
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(");
        sb.append("UpdateKeysBackupVersionBody");
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).\u2026builderAction).toString()");
        return description;
    }

    // Rethrows checked reflection and I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
