// Stand-in for Monarchy (com.zhuinden:monarchy, a small library over Realm that is not served by
// the registries here): the query interface that the stores hand it, which builds a RealmQuery on
// the Realm it is given, the mapper of the objects it finds, and the mapped results of a query
// over one Realm configuration, once or as a LiveData that finds them again after each commit.
package com.zhuinden.monarchy;

import androidx.lifecycle.LiveData;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public final class Monarchy {
    private final RealmConfiguration configuration;

    /**
     * Takes the configuration directly, while the library builds Monarchy through a Builder.
     */
    public Monarchy(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public interface Query<T extends RealmModel> {
        RealmQuery<T> createQuery(Realm realm);
    }

    public interface Mapper<R, T> {
        R map(T from);
    }

    public <R, T extends RealmModel> List<R> fetchAllMappedSync(Query<T> query, Mapper<R, T> mapper) {
        try (Realm realm = Realm.getInstance(configuration)) {
            return findAllMapped(realm, query, mapper);
        }
    }

    /** The Realm is open on the observing thread while the LiveData is active. */
    public <R, T extends RealmModel> LiveData<List<R>> findAllMappedWithChanges(Query<T> query, Mapper<R, T> mapper) {
        // Queries run on the observing thread, while the library's LiveData queries on its own
        // Realm thread.
        return new LiveData<List<R>>() {
            private Realm realm;
            private final RealmChangeListener<Realm> listener = changed -> setValue(findAllMapped(changed, query, mapper));

            @Override
            protected void onActive() {
                realm = Realm.getInstance(configuration);
                realm.addChangeListener(listener);
                setValue(findAllMapped(realm, query, mapper));
            }

            @Override
            protected void onInactive() {
                realm.removeChangeListener(listener);
                realm.close();
            }
        };
    }

    private static <R, T extends RealmModel> List<R> findAllMapped(Realm realm, Query<T> query, Mapper<R, T> mapper) {
        List<R> mapped = new ArrayList<>();
        for (T found : query.createQuery(realm).findAll()) {
            mapped.add(mapper.map(found));
        }
        return mapped;
    }
}
