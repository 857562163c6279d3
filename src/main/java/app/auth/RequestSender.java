/*
 * Contract for asking baseUrl for a session with an access token; the outcome is reported through
 * the callback.
 */
package app.auth;

import kotlin.Unit;

import callbacks.Callback;

import handles.Cancelable;

public interface RequestSender {
    public Cancelable requestSession(String baseUrl, String accessToken, Callback<? super Unit> continuation);
}
