package org.gallarel.android.sdk.internal.session.search.response;

import android.support.v4.media.d_2;

import com.squareup.moshi.JsonClass;

import n6.e_2;

import va.g_2;

/**
 * Server returns a json that contains "search_categories" field.
 */
@JsonClass(generateAdapter = true)
public final class SearchResponse {
    public final SearchResponseCategories searchCategories;

    public SearchResponse(@g_2(name = "search_categories") SearchResponseCategories searchCategories) {
        e_2.f(searchCategories, "searchCategories");
        this.searchCategories = searchCategories;
    }

    public final SearchResponse copy(@g_2(name = "search_categories") SearchResponseCategories searchCategories) {
        e_2.f(searchCategories, "searchCategories");
        return new SearchResponse(searchCategories);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SearchResponse) {
                SearchResponse searchResponse = (SearchResponse) o;
                if (e_2.b(searchCategories, searchResponse.searchCategories)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: responses with equal categories hash alike, and a null field hashes to
        // 0.
        SearchResponseCategories searchCategories = this.searchCategories;
        if (searchCategories != null) {
            return searchCategories.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // Produces "SearchResponse(searchCategories=...)", using the categories' own toString.
        StringBuilder sb2 = d_2.a("SearchResponse(searchCategories=");
        sb2.append(searchCategories);
        sb2.append(")");
        return sb2.toString();
    }
}
