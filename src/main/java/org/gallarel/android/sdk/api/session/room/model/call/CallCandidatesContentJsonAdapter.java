/*
 * Converts call-candidates JSON objects, with the keys call_id, candidates and version, to
 * CallCandidatesContent and back through Moshi. Only call_id must be present. candidates and
 * version fall back to constructor defaults through bits in the mask. The candidates list is read
 * and written by a list adapter built from the element type. That adapter delegates each element
 * to whatever Moshi supplies for Candidate. The mask-taking constructor is looked up once and
 * cached in a volatile field.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

public final class CallCandidatesContentJsonAdapter extends JsonAdapter<CallCandidatesContent> {
    public volatile Constructor<CallCandidatesContent> constructorRef;
    public final JsonAdapter<List<CallCandidatesContent.Candidate>> nullableListOfCandidateAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * selectName returns 0 for call_id, 1 for candidates, 2 for version and -1 otherwise.
     */
    public final JsonReader.Options options = JsonReader.Options.of("call_id", "candidates", "version");
    public final JsonAdapter<Integer> intAdapter;
    public CallCandidatesContentJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "callId");
        // Types.newParameterizedType builds the type List<Candidate>, so Moshi returns a list
        // adapter that applies the Candidate adapter to each element.
        this.nullableListOfCandidateAdapter = moshi.adapter(Types.newParameterizedType(List.class, CallCandidatesContent.Candidate.class), emptySet, "candidates");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "version");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CallCandidatesContent)";
    }

    @Override
    public CallCandidatesContent fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String callId = null;
            List<CallCandidatesContent.Candidate> candidates = null;
            // version stays 0 when its key is absent. Bit 2 of the mask is then still set, so this
            // 0 is not used.
            int version = 0;
            // a set bit tells the synthetic constructor to use that parameter's default
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    // Unknown keys are skipped together with their values.
                    reader.skipValue();
                } else if (selectName == 0) {
                    callId = this.nullableStringAdapter.fromJson(reader);
                    if (callId == null) {
                        throw Util.unexpectedNull("callId", "call_id", reader);
                    }
                } else if (selectName == 1) {
                    candidates = this.nullableListOfCandidateAdapter.fromJson(reader);
                    // A JSON null for candidates is rejected. Only an absent key leads to the
                    // default.
                    if (candidates == null) {
                        throw Util.unexpectedNull("candidates", "candidates", reader);
                    }
                    // Clears bit 1 (value 2). The mask becomes -3, or -7 if version was already
                    // read, since -5 & -3 = -7.
                    mask &= -3;
                } else if (selectName == 2) {
                    Integer fromJson = this.intAdapter.fromJson(reader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    version = fromJson.intValue();
                    // Clears bit 2 (value 4), so the parsed version is used.
                    mask &= -5;
                }
            }
            reader.endObject();
            Constructor<CallCandidatesContent> constructor = this.constructorRef;
            if (constructor == null) {
                // Parameters are callId, the list, version, then the mask and the marker, in the
                // same order as args.
                constructor = CallCandidatesContent.class.getDeclaredConstructor(String.class, List.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Example: {"call_id":"c","version":1} gives ["c", null, 1, -5, null]. With candidates
            // also present the mask is -7.
            Object[] args = new Object[5];
            // Only callId is checked for absence. Null candidates are passed along with bit 1 set.
            if (callId != null) {
                args[0] = callId;
                args[1] = candidates;
                args[2] = Integer.valueOf(version);
                args[3] = Integer.valueOf(mask);
                args[4] = null;
                return constructor.newInstance(args);
            }
            throw Util.missingProperty("callId", "call_id", reader);
        } catch (Throwable error) {
            // Any failure, including one thrown inside the constructor, is thrown again unchanged.
            throw rethrow(error);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CallCandidatesContent callCandidatesContent) throws IOException {
        // A null value is rejected; use nullSafe() to write null.
        Objects.requireNonNull(callCandidatesContent, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("call_id");
        this.nullableStringAdapter.toJson(writer, callCandidatesContent.callId);
        writer.name("candidates");
        // The list adapter writes the list as a JSON array, one element at a time.
        this.nullableListOfCandidateAdapter.toJson(writer, callCandidatesContent.candidates);
        writer.name("version");
        NonNullWriter.writeLast(callCandidatesContent.version, this.intAdapter, writer);
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
