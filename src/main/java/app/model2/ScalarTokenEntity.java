/*
 * A Realm model class pairing a server url, which is its key, with a token string. Each has a
 * realmGet$/realmSet$ pair that a managed proxy overrides.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.ScalarTokenEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "ScalarTokenEntity", keyed by serverUrl.
 */
public class ScalarTokenEntity extends RealmObject implements ScalarTokenEntityRealmProxyInterface {
    private String serverUrl = "";
    /**
     * Both strings start empty rather than null, so an unmanaged instance returns null only after
     * a caller sets null.
     */
    private String token = "";

    public ScalarTokenEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$serverUrl() {
        return serverUrl;
    }

    @Override
    public void realmSet$serverUrl(String value) {
        serverUrl = value;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String value) {
        token = value;
    }
}
