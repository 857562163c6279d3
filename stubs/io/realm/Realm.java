// Stand-in for Realm Java's io.realm.Realm (realm-android-library, whose native core loads only on
// Android devices): a thread's open Realm over the in-memory store of its file. Each call goes to
// the module's mediator, as the library does.
package io.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class Realm extends BaseRealm {
    private static final ThreadLocal<Map<String, Realm>> instances = ThreadLocal.withInitial(HashMap::new);

    private int referenceCount;

    private Realm(RealmConfiguration configuration) {
        super(configuration, OsSharedRealm.getInstance(configuration));
    }

    public static void init(Context context) {
        // A null context throws NullPointerException here, while Realm.init refuses it with
        // IllegalArgumentException.
        applicationContext = context.getApplicationContext();
    }

    /** This thread's open instance for the configuration's file, or a new one; each needs a close. */
    public static Realm getInstance(RealmConfiguration configuration) {
        Realm realm = instances.get().computeIfAbsent(configuration.getPath(), path -> new Realm(configuration));
        realm.referenceCount++;
        return realm;
    }

    @Override
    public void close() {
        if (threadId == Thread.currentThread().getId() && --referenceCount > 0) {
            return;
        }
        instances.get().remove(getPath(), this);
        super.close();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        // There is no Looper or null-listener check here, while Realm throws IllegalStateException
        // on a thread without a Looper and IllegalArgumentException for a null listener.
        checkIfValid();
        sharedRealm.realmNotifier.addChangeListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        sharedRealm.realmNotifier.removeChangeListener(this, listener);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Writes a new row; a primary key that is already stored is refused. */
    public void insert(RealmModel object) {
        checkIfValidAndInTransaction();
        checkNotNull(object);
        configuration.getSchemaMediator().insert(this, object, new HashMap<>());
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValidAndInTransaction();
        checkNotNull(object);
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValidAndInTransaction();
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        checkIfValidAndInTransaction();
        checkNotNull(object);
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update, new HashMap<>(), new HashSet<>());
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    /** An unmanaged copy, following links down to maxDepth. */
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        // A negative maxDepth is accepted here, while Realm refuses it with
        // IllegalArgumentException.
        checkIfValid();
        if (!(realmObject instanceof RealmObjectProxy) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, maxDepth, new HashMap<>());
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
