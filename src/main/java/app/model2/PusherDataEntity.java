/*
 * A Realm model class holding a url and a format string. Neither field has an initializer, so both
 * are null until set; a managed proxy overrides the accessors to use the store.
 */
package app.model2;

import io.realm.PusherDataEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "PusherDataEntity".
 */
public class PusherDataEntity extends RealmObject implements PusherDataEntityRealmProxyInterface {
    private String url;
    private String format;

    /**
     * Injects the object context only for Realm's proxy subclass.
     */
    public PusherDataEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String value) {
        url = value;
    }

    @Override
    public String getFormat() {
        return format;
    }

    @Override
    public void setFormat(String value) {
        format = value;
    }
}
