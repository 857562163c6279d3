// Stand-in for Realm Java's io.realm.RealmList (realm-android-library, whose native core loads
// only on Android devices): a plain list until it is managed, then a view of a row's list cell.
// A managed list of models holds row indices and hands out managed objects.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        unmanagedList = new ArrayList<>();
        clazz = null;
        osList = null;
        realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        return fromStored(osList.getValue(location));
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    public void add(int location, E element) {
        modCount++;
        if (!isManaged()) {
            unmanagedList.add(location, element);
            return;
        }
        realm.checkIfValid();
        osList.insert(location, toStored(element));
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        realm.checkIfValid();
        return fromStored(osList.set(location, toStored(element)));
    }

    @Override
    public E remove(int location) {
        modCount++;
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        realm.checkIfValid();
        return fromStored(osList.remove(location));
    }

    @Override
    public void clear() {
        modCount++;
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        realm.checkIfValid();
        osList.removeAll();
    }

    private boolean holdsModels() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private E fromStored(Object value) {
        if (value == null || !holdsModels()) {
            return (E) value;
        }
        return (E) realm.get((Class) clazz, (Long) value, false, Collections.emptyList());
    }

    /** A model is linked by its row; an unmanaged one is copied into the Realm first. */
    private Object toStored(E element) {
        // A null model is stored as a null link here, while a Realm list of models refuses null
        // with IllegalArgumentException.
        if (element == null || !holdsModels()) {
            return element;
        }
        RealmModel model = (RealmModel) element;
        if (!(model instanceof RealmObjectProxy)) {
            // This always uses copyToRealm, while Realm uses copyToRealmOrUpdate for a class with
            // a primary key.
            model = ((Realm) realm).copyToRealm(model);
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) model).realmGet$proxyState();
        if (!proxyState.realm.getPath().equals(realm.getPath())) {
            throw new IllegalArgumentException("Cannot add an object that belongs to another Realm.");
        }
        return proxyState.row.getIndex();
    }
}
