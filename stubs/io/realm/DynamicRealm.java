// Stand-in for Realm Java's io.realm.DynamicRealm (realm-android-library, whose native core loads
// only on Android devices): a Realm over an already open shared Realm, as a migration receives it.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {
    public DynamicRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm.configuration, sharedRealm);
    }
}
