/*
 * Holds one stored integration manager config: a numeric id as its key and two links, apiUrl and
 * uiUrl. Its accessors come from WellknownIntegrationManagerConfigEntityAccessor and read and
 * write the fields as is.
 */
package model;

import io.realm.RealmObject;
import io.realm.WellknownIntegrationManagerConfigEntityAccessor;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "WellknownIntegrationManagerConfigEntity", keyed by id.
 */
public class WellknownIntegrationManagerConfigEntity extends RealmObject implements WellknownIntegrationManagerConfigEntityAccessor {
    /**
     * A long starting at 0, so a new record takes key 0 unless setId is called first.
     */
    private long id;
    private String apiUrl = "";
    private String uiUrl = "";

    public WellknownIntegrationManagerConfigEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        id = value;
    }

    @Override
    public String getApiUrl() {
        return apiUrl;
    }

    @Override
    public void setApiUrl(String value) {
        apiUrl = value;
    }

    @Override
    public String getUiUrl() {
        return uiUrl;
    }

    @Override
    public void setUiUrl(String value) {
        uiUrl = value;
    }
}
