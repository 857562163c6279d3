/*
 * Converts call-answer JSON objects with the keys call_id, answer and version to CallAnswerContent
 * and back, using Moshi. The constructor gets one adapter per property type from Moshi. fromJson
 * accepts the keys in any order and hands each value to its adapter. It then builds the object
 * through the constructor that takes a default mask, looked up on first use and cached in a
 * volatile field shared by all calls. toJson writes the keys in a fixed order through the same
 * adapters, and any exception, checked or not, leaves fromJson through rethrow.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

public final class CallAnswerContentJsonAdapter extends JsonAdapter<CallAnswerContent> {
    /**
     * Filled in by the first fromJson call and reused after that; volatile so other threads see
     * the stored reference. If two threads race, both look up an equal Constructor and either one
     * works.
     */
    public volatile Constructor<CallAnswerContent> constructorRef;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<CallAnswerContent.Answer> nullableAnswerAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * selectName returns the index in this list: 0 for call_id, 1 for answer, 2 for version, and
     * -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("call_id", "answer", "version");
    public CallAnswerContentJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "callId");
        this.nullableAnswerAdapter = moshi.adapter(CallAnswerContent.Answer.class, emptySet, "answer");
        // Integer.TYPE is the primitive int class, so this adapter reads a JSON number as an int.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "version");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CallAnswerContent)";
    }

    @Override
    public CallAnswerContent fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String callId = null;
            CallAnswerContent.Answer answer = null;
            // version stays 0 when the key is absent. The default mask then makes the constructor
            // ignore that 0.
            int version = 0;
            // a set bit tells the synthetic constructor to use that parameter's default
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // An unknown key is skipped together with its value, so extra fields do not make
                // parsing fail.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    callId = this.nullableStringAdapter.fromJson(reader);
                    // An explicit JSON null fails here. A key that is absent altogether is caught
                    // after the loop by missingProperty.
                    if (callId == null) {
                        throw Util.unexpectedNull("callId", "call_id", reader);
                    }
                } else if (selectName == 1) {
                    answer = this.nullableAnswerAdapter.fromJson(reader);
                    if (answer == null) {
                        throw Util.unexpectedNull("answer", "answer", reader);
                    }
                } else if (selectName == 2) {
                    Integer fromJson = this.intAdapter.fromJson(reader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    version = fromJson.intValue();
                    // Clears bit 2 (value 4), the version parameter. The mask goes from -1 to -5,
                    // so the parsed version is used instead of the default.
                    mask &= -5;
                }
            }
            reader.endObject();
            // The volatile field is read once into a local, so the null check and the call that
            // follows use the same reference.
            Constructor<CallAnswerContent> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are the three properties, then the int mask, then the marker type.
                // The marker slot is passed as null.
                constructor = CallAnswerContent.class.getDeclaredConstructor(String.class, CallAnswerContent.Answer.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: {"call_id":"c","answer":{...}} with no version gives the args ["c", answer,
            // 0, -1, null]. Adding "version":1 gives ["c", answer, 1, -5, null].
            Object[] args = new Object[5];
            // call_id is checked before answer, so when both keys are absent the error names
            // callId.
            if (callId != null) {
                args[0] = callId;
                if (answer != null) {
                    args[1] = answer;
                    args[2] = Integer.valueOf(version);
                    args[3] = Integer.valueOf(mask);
                    args[4] = null;
                    return constructor.newInstance(args);
                }
                throw Util.missingProperty("answer", "answer", reader);
            }
            throw Util.missingProperty("callId", "call_id", reader);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CallAnswerContent callAnswerContent) throws IOException {
        // A null value is rejected. Callers that need to write null wrap this adapter with
        // nullSafe().
        Objects.requireNonNull(callAnswerContent, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("call_id");
        this.nullableStringAdapter.toJson(writer, callAnswerContent.callId);
        writer.name("answer");
        this.nullableAnswerAdapter.toJson(writer, callAnswerContent.answer);
        writer.name("version");
        // version comes last, after call_id and the nested answer object, and goes through the int
        // adapter.
        NonNullWriter.writeLast(callAnswerContent.version, this.intAdapter, writer);
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets the compiler treat the throw as unchecked, while the original
        // throwable still propagates at run time. The RuntimeException return type lets callers
        // write "throw rethrow(e)".
        throw (T) thrown;
    }
}
