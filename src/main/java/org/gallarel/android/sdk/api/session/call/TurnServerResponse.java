/*
 * Keeps the four values in public final fields set once by the constructor, with uris held as the
 * given list, not copied.
 */
package org.gallarel.android.sdk.api.session.call;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The TURN servers the chat server offers for calls, with the credentials to use them and how long
 * (in seconds) these stay valid. It has no JsonClass annotation and no adapter: Moshi reads and
 * writes its public fields by reflection.
 */
public final class TurnServerResponse {

    @Json(name = "username")
    public final String username;

    @Json(name = "password")
    public final String password;

    @Json(name = "uris")
    public final List<String> uris;

    /**
     * Boxed, so a response without ttl holds null; unboxing it into an int throws.
     */
    @Json(name = "ttl")
    public final Integer ttl;

    public TurnServerResponse(String username, String password, List<String> uris, Integer ttl) {
        this.username = username;
        this.password = password;
        this.uris = uris;
        this.ttl = ttl;
    }
}
