// Stand-in for Google Play services' sign-in (a sign-in service: not rebuilt): the options a
// sign-in client is built with. Only the members the app calls.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

    /** The server's client id an id token is asked for, or null when none is asked. */
    public final String serverClientId;

    GoogleSignInOptions(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
        }

        public Builder requestIdToken(String serverClientId) {
            // A later call overwrites the id unchecked, while Play services rejects a second,
            // different server client id.
            this.serverClientId = serverClientId;
            return this;
        }

        /** The stand-in's accounts carry no address: nothing to ask for. */
        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId);
        }
    }
}
