/*
 * Immutable value that holds the filter id, mapped from the JSON key filter_id, with equality
 * based on that id alone and a copy method that builds a new instance. Through
 * @JsonClass(generateAdapter = true), Moshi converts it with FilterResponseJsonAdapter.
 */
package org.gallarel.android.sdk.internal.session.filter;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class FilterResponse {
    public final String filterId;

    public FilterResponse(@Json(name = "filter_id") String filterId) {
        this.filterId = filterId;
    }

    public final FilterResponse copy(@Json(name = "filter_id") String filterId) {
        return new FilterResponse(filterId);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilterResponse) {
                FilterResponse response = (FilterResponse) o;
                if (Objects.equals(filterId, response.filterId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String filterId = this.filterId;
        // A null id hashes to 0, which agrees with equals treating two null ids as equal.
        return filterId != null ? filterId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FilterResponse(filterId=" + filterId + ")";
    }
}
