/*
 * Fetches TURN server details by wrapping the Retrofit call from voipAPI in a Request built with
 * the EventBus. It then runs that request with the caller's continuation. Params carries no data,
 * so every execute performs the same request.
 */
package app.voip;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import org.gallarel.android.sdk.api.session.call.TurnServerResponse;
import org.gallarel.android.sdk.internal.network.Request;

public final class TurnServerFetcher extends TurnServerUseCase {
    public final TurnServerApi voipAPI;
    public final EventBus eventBus;

    @Override
    public Object execute(TurnServerUseCase.Params params, Continuation<? super TurnServerResponse> continuation) {
        EventBus eventBus = this.eventBus;
        // Each execute creates its own Request, which gets the event bus before its API call is
        // set.
        Request request = new Request<>(eventBus);
        request.setApiCall(voipAPI.getTurnServer());
        // The TurnServerResponse, or any suspension, comes from Request.execute through the given
        // continuation.
        return request.execute(continuation);
    }

    public TurnServerFetcher(TurnServerApi voipAPI, EventBus eventBus) {
        Intrinsics.checkNotNullParameter(voipAPI, "voipAPI");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.voipAPI = voipAPI;
        this.eventBus = eventBus;
    }
}
