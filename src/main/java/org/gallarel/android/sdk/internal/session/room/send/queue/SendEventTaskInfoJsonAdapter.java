/*
 * Moshi adapter for SendEventTaskInfo: "type" and "localEchoId" are required strings, "encrypt" is
 * an optional boolean and "order" is a required integer. fromJson reads keys in any order and
 * clears mask bit 0 when type is present. After endObject it checks the remaining required fields,
 * then calls the Kotlin default-argument constructor cached in constructorRef. toJson writes the
 * four keys in a fixed order. Checked exceptions from reflection escape fromJson through
 * sneakyThrow unchanged.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

public final class SendEventTaskInfoJsonAdapter extends JsonAdapter<SendEventTaskInfo> {
    /**
     * Null until the first successful lookup in fromJson, then reused by every later call.
     */
    public volatile Constructor<SendEventTaskInfo> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("type", "localEchoId", "encrypt", "order");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public SendEventTaskInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        // Boolean.class is the boxed type, so a JSON null for encrypt decodes to null and is kept.
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "encrypt");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "order");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SendEventTaskInfo fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String type = null;
            String localEchoId = null;
            Boolean encrypt = null;
            Integer order = null;
            // Only bit 0 (type) is ever cleared; all other bits stay set.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    type = this.stringAdapter.fromJson(jsonReader);
                    if (type != null) {
                        // -1 & -2 = -2, recording that type was read.
                        mask &= (int) 4294967294L;
                    } else {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                } else if (selectName == 1) {
                    // localEchoId shares stringAdapter with type and is likewise rejected when
                    // null.
                    localEchoId = this.stringAdapter.fromJson(jsonReader);
                    if (localEchoId == null) {
                        throw Util.unexpectedNull("localEchoId", "localEchoId", jsonReader);
                    }
                } else if (selectName == 2) {
                    // There is no null check: an absent encrypt and an explicit null encrypt both
                    // reach the constructor as null.
                    encrypt = this.booleanAdapter.fromJson(jsonReader);
                } else if (selectName == 3) {
                    order = this.intAdapter.fromJson(jsonReader);
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            Constructor<SendEventTaskInfo> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is type, localEchoId, encrypt, order, mask, marker; it must line
                // up with the args array built below.
                constructor = SendEventTaskInfo.class.getDeclaredConstructor(String.class, String.class, Boolean.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "SendEventTaskInfo::class…his.constructorRef = it }");
            }
            Object[] args = new Object[6];
            args[0] = type;
            // Required fields are checked in nesting order, so when both are missing, localEchoId
            // is reported first; {"type":"t","order":1} fails on localEchoId.
            if (localEchoId != null) {
                args[1] = localEchoId;
                args[2] = encrypt;
                if (order != null) {
                    args[3] = Integer.valueOf(order.intValue());
                    // For {"type":"t","localEchoId":"e","order":3}, mask is -2 and the call
                    // receives ("t", "e", null, 3, -2, null).
                    args[4] = Integer.valueOf(mask);
                    args[5] = null;
                    SendEventTaskInfo newInstance = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                    return newInstance;
                }
                throw Util.missingProperty("order", "order", jsonReader);
            }
            throw Util.missingProperty("localEchoId", "localEchoId", jsonReader);
        } catch (Throwable thrown) {
            // A JsonDataException from the checks above takes the same path, so callers see
            // Moshi's own exception, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, SendEventTaskInfo sendEventTaskInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (sendEventTaskInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, sendEventTaskInfo.type);
            jsonWriter.name("localEchoId");
            this.stringAdapter.toJson(jsonWriter, sendEventTaskInfo.localEchoId);
            jsonWriter.name("encrypt");
            // A null encrypt is handed to the adapter as is; whether the key is written then
            // depends on the writer's serializeNulls setting.
            this.booleanAdapter.toJson(jsonWriter, sendEventTaskInfo.encrypt);
            jsonWriter.name("order");
            NonNullWriter.writeLast(sendEventTaskInfo.order, this.intAdapter, jsonWriter);
            return;
        }
        // Null input is refused; wrap the adapter with nullSafe() to write one.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(45);
        sb.append("GeneratedJsonAdapter(SendEventTaskInfo)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException at each call site, so callers need no throws clause,
        // yet any Throwable leaves unchanged.
        throw (T) thrown;
    }
}
