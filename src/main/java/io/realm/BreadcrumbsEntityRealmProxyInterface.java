/*
 * Declares the getter and setter pair for the recent room id list of a stored breadcrumbs row.
 */
package io.realm;

/**
 * The accessors of a stored BreadcrumbsEntity ("BreadcrumbsEntity"), which its proxy overrides to read and write the row.
 */
public interface BreadcrumbsEntityRealmProxyInterface {
    RealmList<String> getRecentRoomIds();

    void setRecentRoomIds(RealmList<String> value);
}
