/*
 * Retrofit interface with one GET to the TURN server endpoint, yielding a TurnServerResponse.
 */
package app.voip;

import retrofit2.Call;
import retrofit2.http.GET;

import org.gallarel.android.sdk.api.session.call.TurnServerResponse;

public interface TurnServerApi {

    @GET("_matrix/client/r0/voip/turnServer")
    public Call<TurnServerResponse> getTurnServer();

}
