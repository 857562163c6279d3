/*
 * Converts AuthParams to and from JSON with Moshi under the keys type, session, response and
 * threepid_creds. toJson writes all four keys in order. fromJson collects them into locals, tracks
 * in a bitmask which defaulted parameters were read, and requires type. It then builds the object
 * through the Kotlin default-argument constructor cached in constructorRef.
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

public final class AuthParamsJsonAdapter extends JsonAdapter {
    public volatile Constructor<AuthParams> constructorRef;
    /**
     * One String adapter reused for both session and response.
     */
    public final JsonAdapter<String> sessionAdapter;
    public final JsonAdapter<String> typeAdapter;
    /**
     * Hands the nested threepid_creds object to whatever adapter Moshi resolves for
     * ThreePidCredentials.
     */
    public final JsonAdapter<ThreePidCredentials> threePidCredentialsAdapter;
    public final JsonReader.Options options;

    public AuthParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here drives the branches in fromJson: 0 is type, 1 session, 2 response,
        // 3 threepid_creds.
        this.options = JsonReader.Options.of("type", "session", "response", "threepid_creds");
        EmptySet emptySet = EmptySet.INSTANCE;

        this.typeAdapter = moshi.adapter(String.class, emptySet, "type");

        this.sessionAdapter = moshi.adapter(String.class, emptySet, "session");

        this.threePidCredentialsAdapter = moshi.adapter(ThreePidCredentials.class, emptySet, "threePidCredentials");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AuthParams)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(AuthParams)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AuthParams authParams = (AuthParams) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null AuthParams throws NullPointerException with this message rather than being
        // written as JSON null.
        Objects.requireNonNull(authParams, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("type");
        this.typeAdapter.toJson(jsonWriter, authParams.type);
        jsonWriter.name("session");
        this.sessionAdapter.toJson(jsonWriter, authParams.session);
        jsonWriter.name("response");
        this.sessionAdapter.toJson(jsonWriter, authParams.response);
        jsonWriter.name("threepid_creds");
        this.threePidCredentialsAdapter.toJson(jsonWriter, authParams.threePidCredentials);
        jsonWriter.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String type = null;
            String session = null;
            String response = null;
            ThreePidCredentials threePidCredentials = null;
            // Each cleared bit marks a defaulted parameter that was present in the JSON
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    type = this.typeAdapter.fromJson(jsonReader);
                    // An explicit null for type throws immediately. An absent type is caught after
                    // the loop.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                } else if (selectName == 1) {
                    // Reading session leaves the mask unchanged. Only response (bit 2, value 4)
                    // and threepid_creds (bit 3, value 8) clear bits.
                    session = this.sessionAdapter.fromJson(jsonReader);
                } else if (selectName == 2) {
                    response = this.sessionAdapter.fromJson(jsonReader);
                    mask &= 4294967291L;
                } else if (selectName == 3) {
                    threePidCredentials = this.threePidCredentialsAdapter.fromJson(jsonReader);
                    mask &= 4294967287L;
                }
            }
            jsonReader.endObject();
            Constructor<AuthParams> constructor = this.constructorRef;
            if (constructor == null) {
                // Looked up once, with the four field types, the int mask and the marker type.
                constructor = AuthParams.class.getDeclaredConstructor(String.class, String.class, String.class, ThreePidCredentials.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AuthParams::class.java.g…his.constructorRef = it }");
            }
            Object[] args = new Object[6];
            // type is the only key checked here. For every other key, an absent value stays null
            // in args and the mask bits decide what the constructor does with it.
            if (type != null) {
                args[0] = type;
                args[1] = session;
                args[2] = response;
                args[3] = threePidCredentials;
                // Example: {"type":"t","response":"r"} gives a mask of all ones except 4. So
                // threePidCredentials is left to its default while response is "r".
                args[4] = Integer.valueOf(mask);
                args[5] = null;
                AuthParams newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                return newInstance;
            }
            // Reached only when type never appeared in the object.
            throw Util.missingProperty("type", "type", jsonReader);
        } catch (Throwable thrown) {
            // Rethrows unchanged, letting IOException and reflection errors escape despite the
            // undeclared signature.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
