/*
 * Holds client_secret, id_server, sid and id_access_token in mutable public fields; any field that
 * is never set stays null.
 */
package org.gallarel.android.sdk.internal.auth.registration;

import com.squareup.moshi.Json;

/**
 * The threepid_creds of an email or phone auth stage: the validation session and who runs it.
 * Moshi reads and writes it through its fields.
 */
public final class ThreePidCredentials {

    @Json(name = "client_secret")
    public String clientSecret;

    @Json(name = "id_server")
    public String idServer;

    @Json(name = "sid")
    public String sid;

    @Json(name = "id_access_token")
    public String idAccessToken;
}
