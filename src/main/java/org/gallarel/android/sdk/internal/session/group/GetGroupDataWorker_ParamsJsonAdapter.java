/*
 * Converts GetGroupDataWorker.Params to and from a JSON object with the keys "sessionId" and
 * "lastFailureMessage", using one Moshi String adapter for each key. Reading matches keys against
 * a prebuilt options table. It records in a bitmask whether the optional property was present. It
 * then calls the constructor overload that takes the values, that mask and a
 * DEFAULT_CONSTRUCTOR_MARKER slot; this constructor is looked up by reflection once and cached in
 * constructorRef. Writing emits both keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.group;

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

public final class GetGroupDataWorker_ParamsJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> sessionIdAdapter;
    public final JsonAdapter<String> lastFailureMessageAdapter;
    /**
     * The order of the names fixes the indexes that selectName returns: 0 for sessionId and 1 for
     * lastFailureMessage.
     */
    public final JsonReader.Options options;
    /**
     * The field is volatile so that a constructor cached by one thread is seen by the others. Two
     * threads that miss the cache at once each look up the same constructor, and either write is
     * fine.
     */
    public volatile Constructor<GetGroupDataWorker.Params> constructorRef;

    public GetGroupDataWorker_ParamsJsonAdapter(Moshi moshi) {
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("sessionId", "lastFailureMessage");
        // The third argument only names the property for Moshi's error messages.
        this.sessionIdAdapter = moshi.adapter(stringClass, emptySet, "sessionId");
        this.lastFailureMessageAdapter = moshi.adapter(stringClass, emptySet, "lastFailureMessage");
    }

    @Override
    public final String toString() {
        // The capacity matches the finished text,
        // "GeneratedJsonAdapter(GetGroupDataWorker.Params)": 21 + 25 + 1 = 47 characters.
        StringBuilder builder = new StringBuilder(47);
        builder.append("GeneratedJsonAdapter(");
        builder.append("GetGroupDataWorker.Params");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Each optional property that is read clears its bit; set bits tell the constructor to use the default.
            int mask = -1;
            String sessionId = null;
            String lastFailureMessage = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                // selectName gives -1 for a key outside the options table. The else branch then
                // skips both the name and its value, so unknown keys are ignored.
                if (selectName != -1) {
                    if (selectName == 0) {
                        String fromJson = this.sessionIdAdapter.fromJson(jsonReader);
                        if (fromJson != null) {
                            sessionId = fromJson;
                        } else {
                            // sessionId may be absent but may not be JSON null. An explicit null
                            // fails here, which is why sessionId has no mask bit.
                            throw Util.unexpectedNull("sessionId", "sessionId", jsonReader);
                        }
                    } else if (selectName == 1) {
                        lastFailureMessage = this.lastFailureMessageAdapter.fromJson(jsonReader);
                        // (int) 4294967293L is 0xFFFFFFFD, which is ~2, so this clears bit 1, the
                        // slot of the second constructor parameter. A JSON null still counts as
                        // present: with the key present the mask is -3, and with it absent the
                        // mask stays -1 and the constructor supplies its default.
                        mask &= (int) 4294967293L;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            Constructor<GetGroupDataWorker.Params> constructor = this.constructorRef;
            if (constructor == null) {
                // Integer.TYPE is the primitive int mask parameter, and the marker class is the
                // last parameter.
                constructor = GetGroupDataWorker.Params.class.getDeclaredConstructor(new Class[]{String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "GetGroupDataWorker.Param…his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            // A null sessionId here can only mean the key never appeared, because a JSON null
            // already threw. So the code falls through to missingProperty.
            if (sessionId != null) {
                args[0] = sessionId;
                args[1] = lastFailureMessage;
                args[2] = Integer.valueOf(mask);
                // The marker slot is always passed as null.
                args[3] = null;
                GetGroupDataWorker.Params newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                return newInstance;
            }
            throw Util.missingProperty("sessionId", "sessionId", jsonReader);
        } catch (Throwable throwable) {
            // Every failure propagates unchanged, including IOException and reflection exceptions,
            // even though fromJson declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        GetGroupDataWorker.Params params = (GetGroupDataWorker.Params) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected; callers that need null must wrap the adapter with nullSafe().
        Objects.requireNonNull(params, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("sessionId");
        this.sessionIdAdapter.toJson(jsonWriter, params.sessionId);
        jsonWriter.name("lastFailureMessage");
        this.lastFailureMessageAdapter.toJson(jsonWriter, params.lastFailureMessage);
        jsonWriter.endObject();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
