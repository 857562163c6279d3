// Stand-in for Realm Java's io.realm.RealmObject (realm-android-library, whose native core loads
// only on Android devices): the base class of the stored models.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {
    /** A managed object is valid while its Realm is open; an unmanaged one always is. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            return proxyState.row != null && proxyState.realm != null && !proxyState.realm.isClosed();
        }
        return object != null;
    }
}
