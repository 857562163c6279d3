/*
 * Reads and writes RegistrationFlowResponse as a JSON object with the keys flows, completed,
 * session and params, using Moshi. On read every key is optional. fromJson clears a mask bit for
 * each key it sees, then builds the object with the Kotlin default-argument constructor, which
 * fills in defaults for the keys not seen. The List and Map adapters are requested with explicit
 * parameterized types so that their element types survive erasure. toJson writes all four keys in
 * a fixed order.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.auth.data.InteractiveAuthenticationFlow;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RegistrationFlowResponseJsonAdapter extends JsonAdapter {
    public volatile Constructor<RegistrationFlowResponse> constructorRef;
    /**
     * Maps the JSON key completed to the completedStages field.
     */
    public final JsonAdapter<List<String>> completedStagesAdapter;
    public final JsonAdapter<List<InteractiveAuthenticationFlow>> flowsAdapter;
    /**
     * Decodes params into a String-keyed map whose values come from Moshi's Object adapter. Nested
     * values therefore arrive as maps, lists, strings, Double numbers or booleans.
     */
    public final JsonAdapter<Map<String, Object>> paramsAdapter;
    public final JsonAdapter<String> sessionAdapter;
    public final JsonReader.Options options;

    public RegistrationFlowResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("flows", "completed", "session", "params");
        // Built explicitly because List.class alone carries no element type, and Moshi needs that
        // type to pick the element adapter.
        ParameterizedType flowsType = Types.newParameterizedType(List.class, InteractiveAuthenticationFlow.class);
        EmptySet emptySet = EmptySet.INSTANCE;

        this.flowsAdapter = moshi.adapter(flowsType, emptySet, "flows");

        this.completedStagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "completedStages");

        this.sessionAdapter = moshi.adapter(String.class, emptySet, "session");

        this.paramsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), emptySet, "params");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RegistrationFlowResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(RegistrationFlowResponse)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RegistrationFlowResponse registrationFlowResponse = (RegistrationFlowResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(registrationFlowResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("flows");
        this.flowsAdapter.toJson(jsonWriter, registrationFlowResponse.flows);
        jsonWriter.name("completed");
        // The completedStages field is written under the key completed, matching index 1 in
        // options.
        this.completedStagesAdapter.toJson(jsonWriter, registrationFlowResponse.completedStages);
        jsonWriter.name("session");
        this.sessionAdapter.toJson(jsonWriter, registrationFlowResponse.session);
        jsonWriter.name("params");
        this.paramsAdapter.toJson(jsonWriter, registrationFlowResponse.params);
        jsonWriter.endObject();
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            List<InteractiveAuthenticationFlow> flows = null;
            List<String> completedStages = null;
            String session = null;
            Map<String, Object> params = null;
            // Each cleared bit marks a defaulted parameter that was present in the JSON
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                // An explicit JSON null still clears the bit, so null is passed
                                // instead of the default.
                                params = this.paramsAdapter.fromJson(jsonReader);
                                mask &= 4294967287L;
                            }
                        } else {
                            session = this.sessionAdapter.fromJson(jsonReader);
                            mask &= 4294967291L;
                        }
                    } else {
                        completedStages = this.completedStagesAdapter.fromJson(jsonReader);
                        mask &= 4294967293L;
                    }
                } else {
                    flows = this.flowsAdapter.fromJson(jsonReader);
                    mask &= 4294967294L;
                }
            }
            jsonReader.endObject();
            Constructor<RegistrationFlowResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // Cached lookup of the constructor that takes the four fields, the int mask and
                // the marker.
                constructor = RegistrationFlowResponse.class.getDeclaredConstructor(List.class, List.class, String.class, Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RegistrationFlowResponse…his.constructorRef = it }");
            }
            // No key is required, so an empty object leaves mask at -1 and every parameter takes
            // its default. Example: {"session":"abc"} gives a mask of all ones except 4, so only
            // session comes from the JSON.
            RegistrationFlowResponse newInstance = constructor.newInstance(flows, completedStages, session, params, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows unchanged, so reader and reflection errors propagate without a declared
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
