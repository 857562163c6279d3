// Stand-in for Google Play services' sign-in (a sign-in service: not rebuilt): a client whose
// intent asks the sign-in screen for an account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /** Starts the sign-in screen; it answers with {@link GoogleSignIn#EXTRA_ID_TOKEN} on success. */
    public Intent getSignInIntent() {
        // This is a bare action intent with the client id extra, while Play services' intent opens
        // its own sign-in activity.
        return new Intent(GoogleSignIn.ACTION_SIGN_IN).putExtra("serverClientId", options.serverClientId);
    }

    /** There is no cached account on this device to forget: done at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
