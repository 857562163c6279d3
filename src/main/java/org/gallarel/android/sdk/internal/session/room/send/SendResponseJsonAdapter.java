/*
 * Converts between SendResponse and a JSON object whose only recognised key is the required string
 * "event_id". fromJson matches the object's keys against the options table, skips any other key,
 * and builds SendResponse only after endObject. toJson writes the same single key back.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class SendResponseJsonAdapter extends JsonAdapter<SendResponse> {
    /**
     * selectName returns 0 for "event_id" and -1 for any name not in this table.
     */
    public final JsonReader.Options options = JsonReader.Options.of("event_id");
    public final JsonAdapter<String> stringAdapter;

    public SendResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "eventId");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SendResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String eventId = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // An unknown key is skipped by name and then by value, so the reader stays positioned
            // on the next pair; {"event_id":"a","x":[1]} yields SendResponse("a").
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                eventId = this.stringAdapter.fromJson(jsonReader);
                // An explicit null fails here at once, while an absent key fails only after the
                // object closes. If the key repeats, the last value wins.
                if (eventId == null) {
                    throw Util.unexpectedNull("eventId", "event_id", jsonReader);
                }
            } else {
                continue;
            }
        }
        jsonReader.endObject();
        if (eventId != null) {
            return new SendResponse(eventId);
        }
        throw Util.missingProperty("eventId", "event_id", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, SendResponse sendResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null SendResponse is rejected rather than written as JSON null; a caller that needs
        // null must use nullSafe().
        if (sendResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("event_id");
            this.stringAdapter.toJson(jsonWriter, sendResponse.eventId);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(SendResponse)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
