package org.gallarel.android.sdk.api.auth.data;

/**
 * The credentials of a signed-in session, under the field names its readers use: {@code a} is the
 * user id, {@code e} the device id (may be null); every call of the session sends its access token.
 */
public final class Credentials {
    public final String a;
    public final String e;
    public final String accessToken;

    public Credentials(String userId, String deviceId, String accessToken) {
        this.a = userId;
        this.e = deviceId;
        this.accessToken = accessToken;
    }
}
