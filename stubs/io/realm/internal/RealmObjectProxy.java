// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (realm-android-library, whose
// native core loads only on Android devices): what every managed proxy of a model implements.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    /** Takes the realm, row and column info from BaseRealm.objectContext into the proxy's state. */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** A detached copy and the shallowest depth it was made at. */
    final class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
