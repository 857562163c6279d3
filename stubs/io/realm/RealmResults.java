// Stand-in for Realm Java's io.realm.RealmResults (realm-android-library, whose native core loads
// only on Android devices): the live result of a query; each read runs it again on the current
// rows.
package io.realm;

import java.util.AbstractList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.get(query.rows().get(location));
    }

    @Override
    public int size() {
        return query.rows().size();
    }
}
