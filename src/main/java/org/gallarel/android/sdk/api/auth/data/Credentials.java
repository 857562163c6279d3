/*
 * Keeps the three values in public final fields set once by the constructor, with no checks and no
 * equals, so two instances with the same values are still unequal.
 */
package org.gallarel.android.sdk.api.auth.data;

/**
 * The credentials of a signed-in session, its user id, its device id (may be
 * null) and the access token that every call of the session sends.
 */
public final class Credentials {
    public final String userId;
    public final String deviceId;
    public final String accessToken;

    public Credentials(String userId, String deviceId, String accessToken) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.accessToken = accessToken;
    }
}
