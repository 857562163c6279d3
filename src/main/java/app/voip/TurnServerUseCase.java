/*
 * Task contract mapping the empty Params to a TurnServerResponse; TurnServerFetcher implements it.
 */
package app.voip;

import org.gallarel.android.sdk.api.session.call.TurnServerResponse;

import tasks.Task;

/**
 * Get the turn server.
 */
public abstract class TurnServerUseCase implements Task<TurnServerUseCase.Params, TurnServerResponse> {

    /**
     * Params has no fields, so any two instances are interchangeable.
     */
    public static final class Params {
    }

}
