/*
 * Immutable holder for the parsed body of a search reply: one non-null SearchResponseCategories,
 * read and written by SearchResponseJsonAdapter under the JSON name search_categories, with value
 * equality, hashing and a readable string built from that single field.
 */
package org.gallarel.android.sdk.internal.session.search.response;

import app.util.text.StringAppender;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

/**
 * Server returns a json that contains "search_categories" field.
 */
@JsonClass(generateAdapter = true)
public final class SearchResponse {
    public final SearchResponseCategories searchCategories;

    /**
     * Rejects a null argument with an exception from the Kotlin null check before the field is
     * set.
     */
    public SearchResponse(@Json(name = "search_categories") SearchResponseCategories searchCategories) {
        Intrinsics.checkNotNullParameter(searchCategories, "searchCategories");
        this.searchCategories = searchCategories;
    }

    /**
     * Returns a new instance rather than changing this one, with the same null check applied to
     * the argument.
     */
    public final SearchResponse copy(@Json(name = "search_categories") SearchResponseCategories searchCategories) {
        Intrinsics.checkNotNullParameter(searchCategories, "searchCategories");
        return new SearchResponse(searchCategories);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SearchResponse) {
                SearchResponse searchResponse = (SearchResponse) o;
                if (Intrinsics.areEqual(searchCategories, searchResponse.searchCategories)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is the categories' hash, so two responses that are equal under equals also hash
     * alike.
     */
    @Override
    public int hashCode() {
        SearchResponseCategories searchCategories = this.searchCategories;
        if (searchCategories != null) {
            return searchCategories.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = StringAppender.create("SearchResponse(searchCategories=");
        sb2.append(searchCategories);
        sb2.append(")");
        return sb2.toString();
    }
}
