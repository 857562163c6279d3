/*
 * Holds a filter's id and two JSON strings, its body and its room event filter, all defaulting to
 * empty. Its accessors use the realmGet$ and realmSet$ names from the proxy interface and only
 * touch the fields.
 */
package model;

import io.realm.FilterEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "FilterEntity".
 */
public class FilterEntity extends RealmObject implements FilterEntityRealmProxyInterface {
    private String filterBodyJson = "";
    private String roomEventFilterJson = "";
    private String filterId = "";

    public FilterEntity() {
        // Only Realm proxy subclasses take this branch and get their object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$filterBodyJson() {
        return filterBodyJson;
    }

    @Override
    public void realmSet$filterBodyJson(String value) {
        filterBodyJson = value;
    }

    @Override
    public String realmGet$roomEventFilterJson() {
        return roomEventFilterJson;
    }

    @Override
    public void realmSet$roomEventFilterJson(String value) {
        roomEventFilterJson = value;
    }

    @Override
    public String realmGet$filterId() {
        return filterId;
    }

    @Override
    public void realmSet$filterId(String value) {
        filterId = value;
    }
}
