/*
 * Converts SendGossipWorker.Params to and from a JSON object with Moshi, using one key per
 * constructor argument. fromJson reads keys in any order through the options table and skips
 * unknown ones. It then builds the object through a reflectively found constructor that takes a
 * default-bit mask and a marker argument. toJson writes all six keys in a fixed order. Both
 * directions share two String adapters taken from the same Moshi instance, and fromJson caches the
 * constructor for later calls.
 */
package org.gallarel.android.sdk.internal.crypto;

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

public final class SendGossipWorker_ParamsJsonAdapter extends JsonAdapter {

    /**
     * Filled on the first fromJson call and reused afterwards; being volatile, a constructor
     * stored by one thread is visible to others, and if two threads race, each performs the same
     * lookup and stores an equivalent constructor.
     */
    public volatile Constructor<SendGossipWorker.Params> constructorRef;

    /**
     * selectName returns the position in this list (0 for sessionId through 5 for
     * lastFailureMessage) or -1 for an unlisted key, and the branches in fromJson depend on this
     * order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("sessionId", "secretValue", "requestUserId", "requestDeviceId", "requestId", "lastFailureMessage");

    /**
     * Shared by requestUserId, requestDeviceId, requestId and lastFailureMessage, none of which
     * fromJson rejects when the JSON value is null.
     */
    public final JsonAdapter<String> requestUserIdAdapter;

    /**
     * Shared by sessionId and secretValue; fromJson treats a JSON null for either of them as an
     * error.
     */
    public final JsonAdapter<String> sessionIdAdapter;

    public SendGossipWorker_ParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.sessionIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sessionId");
        this.requestUserIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "requestUserId");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String sessionId = null;
            String secretValue = null;
            String requestUserId = null;
            String requestDeviceId = null;
            String requestId = null;
            String lastFailureMessage = null;
            // Bits still set mark properties that fall back to their default value
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                // Unknown keys are consumed, name and value, so extra fields in the input do not
                // stop parsing.
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    sessionId = this.sessionIdAdapter.fromJson(jsonReader);
                    // An explicit JSON null throws unexpectedNull naming the property; a key that
                    // never appears is reported later by missingProperty instead.
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", jsonReader);
                    }
                } else if (selectName == 1) {
                    secretValue = this.sessionIdAdapter.fromJson(jsonReader);
                    if (secretValue == null) {
                        throw Util.unexpectedNull("secretValue", "secretValue", jsonReader);
                    }
                } else if (selectName == 2) {
                    requestUserId = this.requestUserIdAdapter.fromJson(jsonReader);
                } else if (selectName == 3) {
                    requestDeviceId = this.requestUserIdAdapter.fromJson(jsonReader);
                } else if (selectName == 4) {
                    requestId = this.requestUserIdAdapter.fromJson(jsonReader);
                } else if (selectName == 5) {
                    lastFailureMessage = this.requestUserIdAdapter.fromJson(jsonReader);
                    // (int) 4294967263L is 0xFFFFFFDF, so from -1 this clears only bit 5 (value
                    // 32), the sixth property; for example, mask becomes -33 when
                    // lastFailureMessage is present, telling the constructor to use the value that
                    // was read.
                    mask &= (int) 4294967263L;
                }
            }
            jsonReader.endObject();
            Constructor<SendGossipWorker.Params> constructor = this.constructorRef;
            if (constructor == null) {
                Class stringClass = String.class;
                // Looked up once with six String parameters, then the int mask, then the marker
                // type Moshi uses to reach the synthetic defaults constructor.
                constructor = SendGossipWorker.Params.class.getDeclaredConstructor(stringClass, stringClass, stringClass, stringClass, stringClass, stringClass, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "SendGossipWorker.Params:…his.constructorRef = it }");
            }
            // Eight slots match the constructor's parameters; args[7], the marker argument, is
            // left null.
            Object[] args = new Object[8];
            // Both required keys must have been seen; because sessionId is checked first, input
            // missing both reports sessionId.
            if (sessionId != null) {
                args[0] = sessionId;
                if (secretValue != null) {
                    args[1] = secretValue;
                    args[2] = requestUserId;
                    args[3] = requestDeviceId;
                    args[4] = requestId;
                    args[5] = lastFailureMessage;
                    args[6] = Integer.valueOf(mask);
                    SendGossipWorker.Params instance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…mask0,\n        null\n    )");
                    return instance;
                }
                throw Util.missingProperty("secretValue", "secretValue", jsonReader);
            }
            throw Util.missingProperty("sessionId", "sessionId", jsonReader);
        } catch (Throwable throwable) {
            // fromJson declares no checked exceptions, so IOException from the reader and
            // reflective failures such as NoSuchMethodException pass through here unwrapped.
            throw sneakyRethrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SendGossipWorker.Params params = (SendGossipWorker.Params) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected; callers that need to write JSON null must wrap the adapter
        // with nullSafe.
        Objects.requireNonNull(params, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are emitted in the same order as the options table, each through the same adapter
        // fromJson uses for it.
        writer.name("sessionId");
        this.sessionIdAdapter.toJson(writer, params.sessionId);
        writer.name("secretValue");
        this.sessionIdAdapter.toJson(writer, params.secretValue);
        writer.name("requestUserId");
        this.requestUserIdAdapter.toJson(writer, params.requestUserId);
        writer.name("requestDeviceId");
        this.requestUserIdAdapter.toJson(writer, params.requestDeviceId);
        writer.name("requestId");
        this.requestUserIdAdapter.toJson(writer, params.requestId);
        writer.name("lastFailureMessage");
        this.requestUserIdAdapter.toJson(writer, params.lastFailureMessage);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SendGossipWorker.Params)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(SendGossipWorker.Params)";
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
