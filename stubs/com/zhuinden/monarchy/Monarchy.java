// Stand-in for Monarchy (com.zhuinden:monarchy, a small library over Realm that is not served by
// the registries here): the query interface that the stores hand it, which builds a RealmQuery on
// the Realm it is given, and the mapper of the objects it finds.
package com.zhuinden.monarchy;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

public final class Monarchy {
    private Monarchy() {}

    public interface Query<T extends RealmModel> {
        RealmQuery<T> createQuery(Realm realm);
    }

    public interface Mapper<R, T> {
        R map(T from);
    }
}
