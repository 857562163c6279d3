/*
 * Converts OlmDecryptionResult to and from a JSON object with four properties: a String-to-Object
 * payload map, a String-to-String keysClaimed map, a senderKey string and a list of strings. Each
 * property has its own Moshi adapter, built in the constructor. fromJson records in a bit mask
 * which keys appeared and passes the mask to a reflectively found defaults constructor, which is
 * cached for later calls. toJson writes the four properties back in the same order. No key is
 * required, and fromJson accepts a JSON null for any of them.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.olm;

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

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class OlmDecryptionResultJsonAdapter extends JsonAdapter {
    public volatile Constructor<OlmDecryptionResult> constructorRef;
    public final JsonAdapter<List<String>> forwardingCurve25519KeyChainAdapter;
    public final JsonAdapter<Map<String, String>> keysClaimedAdapter;
    public final JsonAdapter<Map<String, Object>> payloadAdapter;
    public final JsonAdapter<String> senderKeyAdapter;

    /**
     * Index order here (payload 0 through forwardingCurve25519KeyChain 3) must match the
     * selectName branches and the mask bits in fromJson.
     */
    public final JsonReader.Options options;

    public OlmDecryptionResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("payload", "keysClaimed", "senderKey", "forwardingCurve25519KeyChain");
        // Parameterized types let Moshi pick element adapters, so payload can hold nested maps,
        // lists, strings, numbers and booleans as Moshi's Object adapter produces them.
        ParameterizedType type = Types.newParameterizedType(Map.class, String.class, Object.class);
        EmptySet collectionsEmptySet = EmptySet.INSTANCE;
        this.payloadAdapter = moshi.adapter(type, collectionsEmptySet, "payload");
        this.keysClaimedAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), collectionsEmptySet, "keysClaimed");
        this.senderKeyAdapter = moshi.adapter(String.class, collectionsEmptySet, "senderKey");
        this.forwardingCurve25519KeyChainAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), collectionsEmptySet, "forwardingCurve25519KeyChain");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Each property read clears its bit; bits still set fall back to default values
            int mask = -1;
            Map<String, Object> payload = null;
            Map<String, String> keysClaimed = null;
            String senderKey = null;
            List<String> forwardingCurve25519KeyChain = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                // Unrecognised keys are consumed and ignored rather than treated as errors.
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    payload = this.payloadAdapter.fromJson(jsonReader);
                    // From -1, (int) 4294967294L is ~1 and clears bit 0; the later branches clear
                    // bits 1, 2 and 3 with ~2, ~4 and ~8. If only payload and senderKey appear,
                    // the mask ends as -1 & ~1 & ~4 = -6.
                    mask &= (int) 4294967294L;
                } else if (selectName == 1) {
                    keysClaimed = this.keysClaimedAdapter.fromJson(jsonReader);
                    mask &= (int) 4294967293L;
                } else if (selectName == 2) {
                    // There is no null check, so a JSON null here is stored and its bit is still
                    // cleared, and the constructor then receives null rather than the default.
                    senderKey = this.senderKeyAdapter.fromJson(jsonReader);
                    mask &= (int) 4294967291L;
                } else if (selectName == 3) {
                    forwardingCurve25519KeyChain = this.forwardingCurve25519KeyChainAdapter.fromJson(jsonReader);
                    mask &= (int) 4294967287L;
                }
            }
            jsonReader.endObject();
            Constructor<OlmDecryptionResult> constructor = this.constructorRef;
            // The constructor's parameters are Map, Map, String and List, then the int mask and
            // the marker class that selects the synthetic defaults constructor.
            if (constructor == null) {
                Class intClass = Integer.TYPE;
                Class stringClass = String.class;
                Class mapClass = Map.class;
                constructor = OlmDecryptionResult.class.getDeclaredConstructor(mapClass, mapClass, stringClass, List.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "OlmDecryptionResult::cla…his.constructorRef = it }");
            }
            // The trailing null fills the marker parameter; properties whose bits remain set get
            // the class's default values instead of the null locals.
            OlmDecryptionResult instance = constructor.newInstance(payload, keysClaimed, senderKey, forwardingCurve25519KeyChain, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
            return instance;
        } catch (Throwable throwable) {
            // Lets reflective and I/O exceptions leave fromJson unwrapped even though it declares
            // none.
            throw sneakyRethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OlmDecryptionResult olmDecryptionResult = (OlmDecryptionResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; callers that need to write JSON null must wrap the adapter
        // with nullSafe.
        Objects.requireNonNull(olmDecryptionResult, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("payload");
        this.payloadAdapter.toJson(writer, olmDecryptionResult.payload);
        writer.name("keysClaimed");
        this.keysClaimedAdapter.toJson(writer, olmDecryptionResult.keysClaimed);
        writer.name("senderKey");
        this.senderKeyAdapter.toJson(writer, olmDecryptionResult.senderKey);
        writer.name("forwardingCurve25519KeyChain");
        this.forwardingCurve25519KeyChainAdapter.toJson(writer, olmDecryptionResult.forwardingCurve25519KeyChain);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 51 is only the initial buffer capacity; the result is always
        // "GeneratedJsonAdapter(OlmDecryptionResult)".
        StringBuilder sb = new StringBuilder(51);
        sb.append("GeneratedJsonAdapter(");
        sb.append("OlmDecryptionResult");
        sb.append(')');
        String name = sb.toString();
        Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).…builderAction).toString()");
        return name;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
