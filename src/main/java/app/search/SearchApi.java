package app.search;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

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
    @POST("_matrix/client/r0/search")
    Call<SearchResponse> search(@Query("next_batch") String nextBatch, @Body SearchRequestBody searchRequestBody);
}
