/*
 * Serializes RegistrationParams to a JSON object with the keys auth, username, password,
 * initial_device_display_name and x_show_msisdn, and parses it back with Moshi. All five keys are
 * optional on read. fromJson clears one mask bit per key seen, then calls the Kotlin
 * default-argument constructor, looked up once and cached in constructorRef, so unseen keys
 * receive the class defaults. The nested auth object goes to whatever adapter Moshi supplies for
 * AuthParams.
 */
package org.gallarel.android.sdk.internal.auth.registration;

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

public final class RegistrationParamsJsonAdapter extends JsonAdapter {
    public volatile Constructor<RegistrationParams> constructorRef;
    public final JsonAdapter<AuthParams> authAdapter;
    /**
     * One String adapter shared by username, password and initial_device_display_name.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * A boxed Boolean adapter, so x_show_msisdn can be read as null.
     */
    public final JsonAdapter<Boolean> xShowMsisdnAdapter;
    public final JsonReader.Options options;

    public RegistrationParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order sets the branches below: 0 auth, 1 username, 2 password, 3
        // initial_device_display_name, 4 x_show_msisdn.
        this.options = JsonReader.Options.of("auth", "username", "password", "initial_device_display_name", "x_show_msisdn");
        EmptySet emptySet = EmptySet.INSTANCE;

        this.authAdapter = moshi.adapter(AuthParams.class, emptySet, "auth");

        this.stringAdapter = moshi.adapter(String.class, emptySet, "username");

        this.xShowMsisdnAdapter = moshi.adapter(Boolean.class, emptySet, "xShowMsisdn");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RegistrationParams)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RegistrationParams)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RegistrationParams registrationParams = (RegistrationParams) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null RegistrationParams throws here rather than being written as JSON null.
        Objects.requireNonNull(registrationParams, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("auth");
        this.authAdapter.toJson(jsonWriter, registrationParams.auth);
        jsonWriter.name("username");
        this.stringAdapter.toJson(jsonWriter, registrationParams.username);
        jsonWriter.name("password");
        this.stringAdapter.toJson(jsonWriter, registrationParams.password);
        jsonWriter.name("initial_device_display_name");
        this.stringAdapter.toJson(jsonWriter, registrationParams.initialDeviceDisplayName);
        jsonWriter.name("x_show_msisdn");
        this.xShowMsisdnAdapter.toJson(jsonWriter, registrationParams.xShowMsisdn);
        jsonWriter.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            AuthParams authParams = null;
            String username = null;
            String password = null;
            String initialDeviceDisplayName = null;
            Boolean xShowMsisdn = null;
            // Each cleared bit marks a defaulted parameter that was present in the JSON
            int mask = -1;
            while (jsonReader.hasNext()) {
                // Indices map to mask bits by position: auth bit 0 (1), username bit 1 (2),
                // password bit 2 (4), initial_device_display_name bit 3 (8), x_show_msisdn bit 4
                // (16).
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    // Any key outside the five names is skipped along with its value.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName == 4) {
                                    xShowMsisdn = this.xShowMsisdnAdapter.fromJson(jsonReader);
                                    mask &= 4294967279L;
                                }
                            } else {
                                initialDeviceDisplayName = this.stringAdapter.fromJson(jsonReader);
                                mask &= 4294967287L;
                            }
                        } else {
                            // An explicit JSON null still clears the bit, so null is passed rather
                            // than the default.
                            password = this.stringAdapter.fromJson(jsonReader);
                            mask &= 4294967291L;
                        }
                    } else {
                        username = this.stringAdapter.fromJson(jsonReader);
                        mask &= 4294967293L;
                    }
                } else {
                    authParams = this.authAdapter.fromJson(jsonReader);
                    mask &= 4294967294L;
                }
            }
            jsonReader.endObject();
            Constructor<RegistrationParams> constructor = this.constructorRef;
            if (constructor == null) {
                // The types are the five field types, then the int mask, then the marker, and must
                // match the constructor exactly or the lookup throws.
                constructor = RegistrationParams.class.getDeclaredConstructor(AuthParams.class, String.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RegistrationParams::clas…tructorRef =\n        it }");
            }
            // Example: {"username":"u","password":"p"} leaves the mask as all ones except 2 and 4,
            // so auth, initialDeviceDisplayName and xShowMsisdn take their defaults. An empty
            // object yields an instance with every parameter defaulted.
            RegistrationParams newInstance = constructor.newInstance(authParams, username, password, initialDeviceDisplayName, xShowMsisdn, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows unchanged, letting reader and reflection failures through without a
            // declared throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
