/*
 * A Realm model class pairing a tag name with an optional order value. A managed proxy overrides
 * the accessors to reach the store.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RoomTagEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "RoomTagEntity".
 */
public class LinkedItem extends RealmObject implements RoomTagEntityRealmProxyInterface {
    private String tagName = "";
    /**
     * A boxed Double, so the order can be null, which a primitive double could not hold.
     */
    private Double tagOrder;

    public LinkedItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public void setTagName(String value) {
        tagName = value;
    }

    @Override
    public Double getTagOrder() {
        return tagOrder;
    }

    @Override
    public void setTagOrder(Double value) {
        tagOrder = value;
    }
}
