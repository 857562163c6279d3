/*
 * Contract for sending an HTTP request, with the response body delivered through the callback.
 */
package app.network;

import callbacks.Callback;

import handles.Cancelable;

import okhttp3.ResponseBody;

public interface RequestService {
    Cancelable createRequest(String method, String urlString, String body, Callback<? super ResponseBody> continuation);

}
