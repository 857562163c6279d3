/*
 * Realm model that holds an ordered list of room ids. The list starts as an empty unmanaged
 * RealmList, so a fresh object returns an empty list rather than null. setRecentRoomIds replaces
 * the whole list object.
 */
package app.model2;

import io.realm.BreadcrumbsEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "BreadcrumbsEntity".
 */
public class BreadcrumbsEntity extends RealmObject implements BreadcrumbsEntityRealmProxyInterface {
    private RealmList<String> recentRoomIds = new RealmList<>();

    public BreadcrumbsEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<String> getRecentRoomIds() {
        return recentRoomIds;
    }

    @Override
    public void setRecentRoomIds(RealmList<String> value) {
        recentRoomIds = value;
    }
}
