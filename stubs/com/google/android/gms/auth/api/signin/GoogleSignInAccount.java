// Stand-in for Google Play services' sign-in (a sign-in service: not rebuilt): the signed-in
// account, of which the app reads the id token only.
package com.google.android.gms.auth.api.signin;

/**
 * Only the id token, unlike the real account.
 */
public final class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
