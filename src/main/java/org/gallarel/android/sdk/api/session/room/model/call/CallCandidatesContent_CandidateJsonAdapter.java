/*
 * Converts a single candidate object with the keys sdpMid, sdpMLineIndex and candidate to
 * CallCandidatesContent.Candidate and back. All three keys are required and none has a default, so
 * fromJson needs no mask. It calls the public three-argument constructor directly instead of using
 * reflection. Parsing keeps each value in a nullable local and checks, after the object ends, that
 * every key was seen.
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import app.util.NonNullWriter;

public final class CallCandidatesContent_CandidateJsonAdapter extends JsonAdapter<CallCandidatesContent.Candidate> {
    /**
     * Built from Integer.TYPE, so it reads a JSON number as an int. It is typed as a boxed Integer
     * so that a missing value can show up as null.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * selectName returns 0 for sdpMid, 1 for sdpMLineIndex, 2 for candidate and -1 otherwise.
     */
    public final JsonReader.Options options = JsonReader.Options.of("sdpMid", "sdpMLineIndex", "candidate");
    public CallCandidatesContent_CandidateJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // This one String adapter serves both sdpMid and candidate.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "sdpMid");
        this.nullableIntAdapter = moshi.adapter(Integer.TYPE, emptySet, "sdpMLineIndex");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CallCandidatesContent.Candidate)";
    }

    @Override
    public CallCandidatesContent.Candidate fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String sdpMid = null;
        // Boxed, so that null can mark an absent key until the checks after the loop.
        Integer sdpMLineIndex = null;
        String candidate = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                // Unknown keys are skipped together with their values.
                reader.skipValue();
            } else if (selectName == 0) {
                sdpMid = this.nullableStringAdapter.fromJson(reader);
                if (sdpMid == null) {
                    // An explicit JSON null fails here, apart from the absent-key checks below.
                    throw Util.unexpectedNull("sdpMid", "sdpMid", reader);
                }
            } else if (selectName == 1) {
                sdpMLineIndex = this.nullableIntAdapter.fromJson(reader);
                if (sdpMLineIndex == null) {
                    throw Util.unexpectedNull("sdpMLineIndex", "sdpMLineIndex", reader);
                }
            } else if (selectName == 2) {
                candidate = this.nullableStringAdapter.fromJson(reader);
                if (candidate == null) {
                    throw Util.unexpectedNull("candidate", "candidate", reader);
                }
            }
        }
        reader.endObject();
        // Keys are checked in the order sdpMid, sdpMLineIndex, candidate, and the error names the
        // first one missing.
        if (sdpMid == null) {
            throw Util.missingProperty("sdpMid", "sdpMid", reader);
        } else if (sdpMLineIndex == null) {
            throw Util.missingProperty("sdpMLineIndex", "sdpMLineIndex", reader);
        } else if (candidate != null) {
            // sdpMLineIndex is known to be non-null at this point, so unboxing it cannot fail.
            return new CallCandidatesContent.Candidate(sdpMid, sdpMLineIndex.intValue(), candidate);
        } else {
            throw Util.missingProperty("candidate", "candidate", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CallCandidatesContent.Candidate candidate) throws IOException {
        // A null value is rejected; use nullSafe() to write null.
        Objects.requireNonNull(candidate, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sdpMid");
        this.nullableStringAdapter.toJson(writer, candidate.sdpMid);
        writer.name("sdpMLineIndex");
        NonNullWriter.write(candidate.sdpMLineIndex, this.nullableIntAdapter, writer, "candidate");
        this.nullableStringAdapter.toJson(writer, candidate.candidate);
        writer.endObject();
    }
}
