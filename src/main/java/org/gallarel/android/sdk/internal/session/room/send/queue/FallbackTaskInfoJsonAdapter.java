/*
 * Moshi adapter for FallbackTaskInfo, read and written as an object with a required "type" string
 * and a required "order" integer. fromJson collects the fields and records in a bitmask which
 * defaulted parameters were supplied. It then calls the Kotlin default-argument constructor, which
 * is found once by reflection and cached in constructorRef. fromJson declares no checked
 * exceptions, so every failure, whether a Moshi data error or a reflection exception, is passed
 * through sneakyThrow unchanged. toJson writes type, then order.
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

public final class FallbackTaskInfoJsonAdapter extends JsonAdapter<FallbackTaskInfo> {
    /**
     * Filled on the first fromJson and reused after that. It is volatile so other threads see the
     * stored Constructor, and a race only repeats the same lookup.
     */
    public volatile Constructor<FallbackTaskInfo> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("type", "order");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public FallbackTaskInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "order");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public FallbackTaskInfo fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            String type = null;
            Integer order = null;
            // With all bits set, every defaulted parameter takes its default until a field read
            // clears its bit.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    type = this.stringAdapter.fromJson(jsonReader);
                    if (type != null) {
                        // (int) 4294967294L is -2, so the first "type" read turns -1 into -2 and
                        // clears only bit 0. A repeated key leaves -2 unchanged.
                        mask &= (int) 4294967294L;
                    } else {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                } else if (selectName == 1) {
                    order = this.intAdapter.fromJson(jsonReader);
                    // An explicit null order fails here. An absent order gets through the loop and
                    // fails at missingProperty below.
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", jsonReader);
                    }
                } else {
                    continue;
                }
            }
            jsonReader.endObject();
            Constructor<FallbackTaskInfo> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list (type, order, mask, marker) must match FallbackTaskInfo's
                // synthetic constructor. Otherwise NoSuchMethodException escapes unwrapped through
                // sneakyThrow.
                constructor = FallbackTaskInfo.class.getDeclaredConstructor(String.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "FallbackTaskInfo::class.…his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            // type can still be null here when the key was absent; in that case bit 0 stays set in
            // mask.
            args[0] = type;
            if (order != null) {
                args[1] = Integer.valueOf(order.intValue());
                args[2] = Integer.valueOf(mask);
                args[3] = null;
                FallbackTaskInfo newInstance = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
                return newInstance;
            }
            throw Util.missingProperty("order", "order", jsonReader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, FallbackTaskInfo fallbackTaskInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (fallbackTaskInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, fallbackTaskInfo.type);
            jsonWriter.name("order");
            // No endObject call follows in this method; the order value goes through
            // NonNullWriter.writeLast.
            NonNullWriter.writeLast(fallbackTaskInfo.order, this.intAdapter, jsonWriter);
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(FallbackTaskInfo)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // It is declared to return RuntimeException so callers can write throw sneakyThrow(...)
        // and end the branch for the compiler. It never actually returns.
        throw (T) thrown;
    }
}
