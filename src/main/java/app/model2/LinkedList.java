/*
 * A Realm model class wrapping one list of DraftEntity objects, read or replaced whole through its
 * accessor pair.
 */
package app.model2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserDraftsEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "UserDraftsEntity".
 */
public class LinkedList extends RealmObject implements UserDraftsEntityRealmProxyInterface {
    /**
     * Starts as an empty RealmList, so drafts can be added to a new instance without a null check.
     */
    private RealmList<DraftEntity> userDrafts = new RealmList<>();

    public LinkedList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<DraftEntity> getUserDrafts() {
        return userDrafts;
    }

    @Override
    public void setUserDrafts(RealmList<DraftEntity> value) {
        userDrafts = value;
    }
}
