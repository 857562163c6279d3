/*
 * Realm model of a draft: its text, a mode kept as a string, and the id of the event it is linked
 * to. All three fields start as empty strings rather than null. The proxy interface's getters and
 * setters read and write these private fields directly.
 */
package app.model2;

import io.realm.DraftEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "DraftEntity".
 */
public class DraftEntity extends RealmObject implements DraftEntityRealmProxyInterface {
    private String content = "";
    private String draftMode = "";
    private String linkedEventId = "";

    public DraftEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String value) {
        content = value;
    }

    @Override
    public String getDraftMode() {
        return draftMode;
    }

    @Override
    public void setDraftMode(String value) {
        draftMode = value;
    }

    @Override
    public String getLinkedEventId() {
        return linkedEventId;
    }

    @Override
    public void setLinkedEventId(String value) {
        linkedEventId = value;
    }
}
