// Stand-in for Realm Java's io.realm.RealmResults (realm-android-library, whose native core loads
// only on Android devices): the live result of a query; each read runs it again on the current
// rows, and an iterator walks the rows that the query met when it was made.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        // Each call runs the whole query again, while Realm reads its already evaluated result.
        return query.get(query.rows().get(location));
    }

    @Override
    public int size() {
        return query.rows().size();
    }

    /** Runs the query once, not at each step as get and size would. */
    @Override
    public Iterator<E> iterator() {
        return query.rows().stream().map(query::get).iterator();
    }
}
