/*
 * Moshi adapter for RedactEventTaskInfo, mapping a required "type" string, an optional
 * "redactionLocalEcho" string and a required "order" integer. fromJson reads the keys in any order
 * and tracks in mask which defaulted parameters appeared. It then builds the object through the
 * cached Kotlin default-argument constructor. toJson writes the three keys in a fixed order. Any
 * failure inside fromJson, including reflection exceptions, leaves through sneakyThrow without
 * wrapping.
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

public final class RedactEventTaskInfoJsonAdapter extends JsonAdapter<RedactEventTaskInfo> {
    /**
     * Looked up lazily on the first decode. A concurrent first decode may repeat the lookup, which
     * stores an equal Constructor.
     */
    public volatile Constructor<RedactEventTaskInfo> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("type", "redactionLocalEcho", "order");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public RedactEventTaskInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        // Obtained by the same lookup as stringAdapter. The only difference is in fromJson, which
        // never rejects a null read through this one.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "redactionLocalEcho");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "order");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public RedactEventTaskInfo fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String redactionLocalEcho = null;
            String type = null;
            Integer order = null;
            // Starts with every bit set; only the "type" branch clears a bit.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    type = this.stringAdapter.fromJson(jsonReader);
                    if (type != null) {
                        // -1 & -2 leaves mask at -2, marking parameter 0 (type) as supplied.
                        mask &= (int) 4294967294L;
                    } else {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                } else if (selectName == 1) {
                    // An absent key and an explicit null both leave redactionLocalEcho null;
                    // neither is an error.
                    redactionLocalEcho = this.nullableStringAdapter.fromJson(jsonReader);
                } else if (selectName == 2) {
                    order = this.intAdapter.fromJson(jsonReader);
                    // An explicit null order is rejected here. An absent order is reported by
                    // missingProperty after the object is closed.
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            Constructor<RedactEventTaskInfo> constructor = this.constructorRef;
            if (constructor == null) {
                // The arguments are type, redactionLocalEcho, order, mask and marker. A change to
                // RedactEventTaskInfo's parameters must be mirrored here and in the args array
                // below.
                constructor = RedactEventTaskInfo.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "RedactEventTaskInfo::cla…his.constructorRef = it }");
            }
            Object[] args = new Object[5];
            args[0] = type;
            args[1] = redactionLocalEcho;
            // For {"type":"t","order":2}, the call receives ("t", null, 2, -2, null).
            if (order != null) {
                args[2] = Integer.valueOf(order.intValue());
                args[3] = Integer.valueOf(mask);
                args[4] = null;
                RedactEventTaskInfo newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                return newInstance;
            }
            throw Util.missingProperty("order", "order", jsonReader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, RedactEventTaskInfo redactEventTaskInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (redactEventTaskInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, redactEventTaskInfo.type);
            jsonWriter.name("redactionLocalEcho");
            // A null redactionLocalEcho is passed to the adapter as is; whether the key then
            // appears depends on the writer's serializeNulls setting.
            this.nullableStringAdapter.toJson(jsonWriter, redactEventTaskInfo.redactionLocalEcho);
            jsonWriter.name("order");
            NonNullWriter.writeLast(redactEventTaskInfo.order, this.intAdapter, jsonWriter);
            return;
        }
        // Null input is refused; wrap the adapter with nullSafe() to allow it.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(45);
        sb.append("GeneratedJsonAdapter(RedactEventTaskInfo)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T compiles to no cast, so the original Throwable is
        // thrown. The RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
