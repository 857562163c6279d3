/*
 * Moshi adapter between the top-level search reply object and SearchResponse. Its one property,
 * search_categories, is required. So fromJson constructs SearchResponse directly, with no bit mask
 * or reflected constructor, and toJson writes the single member through the categories adapter.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class SearchResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("search_categories");
    public final JsonAdapter<SearchResponseCategories> searchCategoriesAdapter;

    public SearchResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        searchCategoriesAdapter = moshi.adapter(SearchResponseCategories.class, EmptySet.INSTANCE, "searchCategories");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SearchResponseCategories searchResponseCategories = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                // The assignment runs only when selectName returns 0; a null result then throws
                // unexpectedNull, while names that don't match are skipped with their values.
                if (index == 0 && (searchResponseCategories = searchCategoriesAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("searchCategories", "search_categories", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reaching the end without the member, as for an empty object {}, throws missingProperty
        // instead of returning.
        if (searchResponseCategories != null) {
            return new SearchResponse(searchResponseCategories);
        }
        throw Util.missingProperty("searchCategories", "search_categories", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SearchResponse response = (SearchResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(response, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("search_categories");
        searchCategoriesAdapter.toJson(writer, response.searchCategories);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SearchResponse)";
    }
}
