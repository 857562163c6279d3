/*
 * Returns a RealmException for the caller to throw; checkIfValid runs first, so an unusable Realm
 * fails with its own error.
 */
package io.realm;

import io.realm.exceptions.RealmException;

/**
 * The error a proxy throws for a change it refuses, once its Realm is known to be usable.
 */
public final class ProxyErrors {
    private ProxyErrors() {}

    public static RealmException exception(BaseRealm realm, String message) {
        realm.checkIfValid();
        return new RealmException(message);
    }
}
