package app.voip;

import apicalls.ApiCall;

import http.Get;

import org.gallarel.android.sdk.api.session.call.TurnServerResponse;

public interface TurnServerApi {

    /**
     * Parameterless GET on a relative path with no leading slash.
     */
    @Get("_matrix/client/r0/voip/turnServer")
    public ApiCall<TurnServerResponse> getTurnServer();

}
