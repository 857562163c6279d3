package app.search;

import lq.o_2;
import lq.t_2;

import org.gallarel.android.sdk.internal.session.search.request.SearchRequestBody;
import org.gallarel.android.sdk.internal.session.search.response.SearchResponse;

/**
 * next_batch goes in the query string, and the request body carries the search itself.
 */
public interface SearchApi {

    /**
     * Performs a search.
     *
     * @param nextBatch         The point to return events from.
     * @param searchRequestBody the search body
     */
    @o_2("_matrix/client/r0/search")
    jq.b_2<SearchResponse> search(@t_2("next_batch") String nextBatch, @lq.a_2 SearchRequestBody searchRequestBody);
}
