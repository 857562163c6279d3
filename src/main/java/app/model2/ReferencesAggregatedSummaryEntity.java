/*
 * A Realm model class summarising references to one event: its id, a content string, and two lists
 * of string ids, sourceEvents and sourceLocalEcho. Each member has a realmGet$/realmSet$ pair that
 * a managed proxy overrides to use the store.
 */
package app.model2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ReferencesAggregatedSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "ReferencesAggregatedSummaryEntity".
 */
public class ReferencesAggregatedSummaryEntity extends RealmObject implements ReferencesAggregatedSummaryEntityRealmProxyInterface {
    private String eventId = "";
    private String content;
    /**
     * Both lists start as empty RealmLists, so ids can be added to a new instance without a null
     * check.
     */
    private RealmList<String> sourceEvents = new RealmList<>();
    private RealmList<String> sourceLocalEcho = new RealmList<>();

    public ReferencesAggregatedSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String value) {
        eventId = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        content = value;
    }

    @Override
    public RealmList<String> realmGet$sourceEvents() {
        return sourceEvents;
    }

    /**
     * Replaces the whole list object rather than its contents; on an unmanaged instance, the
     * caller's list is kept as given.
     */
    @Override
    public void realmSet$sourceEvents(RealmList<String> value) {
        sourceEvents = value;
    }

    @Override
    public RealmList<String> realmGet$sourceLocalEcho() {
        return sourceLocalEcho;
    }

    @Override
    public void realmSet$sourceLocalEcho(RealmList<String> value) {
        sourceLocalEcho = value;
    }
}
