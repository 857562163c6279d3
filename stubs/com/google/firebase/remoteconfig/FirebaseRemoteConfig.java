// Stand-in for Firebase Remote Config (firebase-config is not served here, and its values come from
// the app's remote Firebase project): the reader of its activated and default values.
package com.google.firebase.remoteconfig;

import remoteconfig.ConfigValueReader;

public final class FirebaseRemoteConfig {
    /**
     * No fetch or activate, unlike Remote Config.
     */
    public final ConfigValueReader valueReader = new ConfigValueReader();
}
