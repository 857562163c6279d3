package app.model2;

import io.realm.RealmObject;
import io.realm.ScalarTokenEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "ScalarTokenEntity", keyed by serverUrl.
 */
public class ScalarTokenEntity extends RealmObject implements ScalarTokenEntityRealmProxyInterface {
    private String serverUrl = "";
    private String token = "";

    public ScalarTokenEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String j3() {
        return serverUrl;
    }

    @Override
    public void s2(String value) {
        serverUrl = value;
    }

    @Override
    public String P() {
        return token;
    }

    @Override
    public void q0(String value) {
        token = value;
    }
}
