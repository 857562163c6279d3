/*
 * Holds what a managed proxy needs at runtime: its Realm, its row, a construction flag, the
 * default-value option and exclude list copied from the thread-local context, and its change
 * observers. A proxy fills it once in realm$injectObjectContext and calls setConstructionFinished
 * from its constructor. Setters check isUnderConstruction and acceptDefaultValue to decide whether
 * a write made during construction reaches the row.
 */
package io.realm;

import io.realm.internal.ObserverPairList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

/**
 * Per-object state of a managed proxy: model is the model, realm its Realm, row its row.
 */
public final class ProxyState<E extends RealmModel> {

    /**
     * The proxy instance this state belongs to; it is passed in by the constructor.
     */
    public E model;

    // True until setConstructionFinished() is called once the object has been created.
    public boolean underConstruction = true;

    public BaseRealm realm;
    public Row row;

    /**
     * Each state gets its own observer list, which starts empty.
     */
    public ObserverPairList<OsObject.ObjectObserverPair> observerPairs = new ObserverPairList<>();

    // Forwards object change notifications to the registered listener.
    public static QueryCallback queryCallback = new QueryCallback();

    /**
     * Read by setters while underConstruction is true: when it is false, they drop the write.
     */
    public boolean acceptDefaultValue;
    /**
     * Set from the context during injection and reset to null by setConstructionFinished.
     */
    public List<String> excludeFields;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    /**
     * The Realm check compares instances, so an object of another instance with the same path is
     * rejected.
     */
    public void checkValidObject(RealmModel value) {
        // The value fails here if it is not valid or is not a proxy, and the Realm comparison is
        // never reached.
        if (!RealmObject.isValid(value) || !(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().realm != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /**
     * Ends the creation phase and drops the list taken from the context.
     */
    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    /**
     * Passes null as the second argument to the listener.
     */
    public static class QueryCallback implements ObserverPairList.Callback {
        @Override
        public void onCalled(ObserverPairList.ObserverPair observer, Object o) {
            // The cast assumes every pair in the list is an ObjectObserverPair holding a
            // RealmObjectChangeListener; anything else throws ClassCastException.
            OsObject.ObjectObserverPair objectListener = (OsObject.ObjectObserverPair) observer;
            RealmModel model = (RealmModel) o;
            ((RealmObjectChangeListener) objectListener.listener).onChange(model, null);
        }
    }

}
