/*
 * Converts VoteInfo to and from JSON with the keys userId, optionIndex and voteTimestamp, all
 * required. fromJson reads them in any order into nullable boxed locals and fails at once on an
 * explicit null. It then checks each for absence and unboxes the numbers to the int and long the
 * VoteInfo constructor takes. toJson writes the three keys in a fixed order, boxing the numbers
 * for their adapters.
 */
package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class VoteInfoJsonAdapter extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;
    /**
     * Requested for the primitive int type, but values pass through as Integer.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Long> longAdapter;

    public final JsonReader.Options options;

    public VoteInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // These map to indexes 0, 1 and 2 in the fromJson switch; -1 marks any other key.
        this.options = JsonReader.Options.of("userId", "optionIndex", "voteTimestamp");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "optionIndex");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "voteTimestamp");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String userId = null;
        // Boxed so that null can mean "not read yet". A repeated key simply overwrites the earlier
        // value.
        Integer optionIndex = null;
        Long voteTimestamp = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // Unknown keys are skipped with their values and never cause a failure.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = this.stringAdapter.fromJson(reader);
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader);
                    }
                    break;
                case 1:
                    optionIndex = this.intAdapter.fromJson(reader);
                    // A JSON null fails here with unexpectedNull, while a missing key fails after
                    // the loop with missingProperty.
                    if (optionIndex == null) {
                        throw Util.unexpectedNull("optionIndex", "optionIndex", reader);
                    }
                    break;
                case 2:
                    voteTimestamp = this.longAdapter.fromJson(reader);
                    if (voteTimestamp == null) {
                        throw Util.unexpectedNull("voteTimestamp", "voteTimestamp", reader);
                    }
                    break;
                default:
            }
        }

        reader.endObject();
        // The order of checks decides which missing key is reported: userId, then optionIndex,
        // then voteTimestamp. Only the first is named.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader);
        } else if (optionIndex == null) {
            throw Util.missingProperty("optionIndex", "optionIndex", reader);
        } else {
            // Unboxing happens only after the null check, so it cannot throw a
            // NullPointerException.
            int optionIndexValue = optionIndex;
            if (voteTimestamp == null) {
                throw Util.missingProperty("voteTimestamp", "voteTimestamp", reader);
            } else {
                long voteTimestampValue = voteTimestamp ;
                // The constructor receives plain int and long values.
                return new VoteInfo(userId, optionIndexValue, voteTimestampValue);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        VoteInfo voteInfo = (VoteInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");


        // A null value is rejected rather than written as JSON null.
        Objects.requireNonNull(voteInfo, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("userId");
        this.stringAdapter.toJson(writer, voteInfo.userId);
        writer.name("optionIndex");
        // optionIndex is autoboxed to Integer to match the adapter's type; voteTimestamp is boxed
        // to Long the same way below.
        this.intAdapter.toJson(writer, voteInfo.optionIndex);
        writer.name("voteTimestamp");
        this.longAdapter.toJson(writer, voteInfo.voteTimestamp);
        writer.endObject();
    }

    @Override
    public String toString() {
        String description = "GeneratedJsonAdapter(VoteInfo)";
        Intrinsics.checkNotNullExpressionValue(description, "StringBuilder(capacity).…builderAction).toString()");
        return description;
    }
}
