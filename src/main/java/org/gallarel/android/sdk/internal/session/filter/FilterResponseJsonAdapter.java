/*
 * Reads and writes a FilterResponse as a JSON object whose only known key is filter_id. Unlike the
 * filter adapters, the id is required, so this adapter calls the public constructor directly, with
 * no mask or reflection. It rejects input whose id is null or absent.
 */
package org.gallarel.android.sdk.internal.session.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class FilterResponseJsonAdapter extends JsonAdapter<FilterResponse> {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public FilterResponseJsonAdapter(Moshi moshi) {
        super();

        this.options = JsonReader.Options.of("filter_id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "filterId");
    }

    @Override
    public FilterResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String filterId = null;

        while(reader.hasNext()) {
            // Other keys are skipped along with their values. If filter_id appears twice, the last
            // value wins.
            switch(reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    filterId = stringAdapter.fromJson(reader);
                    // {"filter_id":null} fails here with unexpectedNull. A body without the key
                    // instead reaches the missingProperty check after endObject.
                    if (filterId == null) {
                        throw Util.unexpectedNull("filterId", "filter_id", reader);
                    }
                default:
                    break;
            }
        }

        reader.endObject();
        if (filterId == null) {
            throw Util.missingProperty("filterId", "filter_id", reader);
        }

        return new FilterResponse(filterId);
    }

    @Override
    public void toJson(JsonWriter writer, FilterResponse value) throws IOException {
        // Writing a null FilterResponse is refused, and nullable values must be wrapped with
        // nullSafe().
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("filter_id");
        stringAdapter.toJson(writer, value.filterId);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FilterResponse)";
    }
}
