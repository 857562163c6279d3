/*
 * Declares one getter and setter pair for userDrafts, a RealmList of DraftEntity objects.
 */
package io.realm;

import app.model2.DraftEntity;

/**
 * The accessors of a stored LinkedList ("UserDraftsEntity"), which its proxy overrides to read and write the row.
 */
public interface UserDraftsEntityRealmProxyInterface {
    RealmList<DraftEntity> getUserDrafts();

    void setUserDrafts(RealmList<DraftEntity> value);
}
