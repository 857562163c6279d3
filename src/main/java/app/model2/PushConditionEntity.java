/*
 * A Realm model class for one push condition: a kind string plus key, pattern and iz strings. Each
 * has a realmGet$/realmSet$ pair that a managed proxy overrides to use the store.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.PushConditionEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "PushConditionEntity".
 */
public class PushConditionEntity extends RealmObject implements PushConditionEntityRealmProxyInterface {
    /**
     * Only kind starts as an empty string; key, pattern and iz have no initializer, so an
     * unmanaged instance holds null in them until set.
     */
    private String kind = "";
    private String key;
    private String pattern;
    private String iz;

    public PushConditionEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public void realmSet$kind(String value) {
        kind = value;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String value) {
        key = value;
    }

    @Override
    public String realmGet$pattern() {
        return pattern;
    }

    @Override
    public void realmSet$pattern(String value) {
        pattern = value;
    }

    @Override
    public String realmGet$iz() {
        return iz;
    }

    @Override
    public void realmSet$iz(String value) {
        iz = value;
    }
}
