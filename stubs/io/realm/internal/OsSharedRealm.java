// Stand-in for Realm Java's io.realm.internal.OsSharedRealm (realm-android-library, whose native
// core loads only on Android devices): one open handle on the in-memory store of a Realm file.
// There is one store per canonical path for the life of the process; the file is only its mark
// (opening creates it empty, and a store whose file was deleted starts anew), so encryption keys,
// compaction and schema versions change nothing. A write transaction holds the
// store's lock; cancelling one does not roll its writes back. A commit is told to the change
// listeners of each open handle on the store.
package io.realm.internal;

import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm implements Closeable {
    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion);
    }

    /** The number of commits the store had seen. */
    public static final class VersionID implements Comparable<VersionID> {
        final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }
    }

    private static final class Store {
        final Map<String, Table> tables = new ConcurrentHashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        volatile long version;
        final Set<OsSharedRealm> open = ConcurrentHashMap.newKeySet();
    }

    private static final Map<String, Store> stores = new HashMap<>();

    public final RealmConfiguration configuration;
    public final RealmNotifier realmNotifier = new RealmNotifier();
    private final Store store;
    private boolean closed;

    private OsSharedRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
        store.open.add(this);
    }

    public static OsSharedRealm getInstance(RealmConfiguration configuration) {
        synchronized (stores) {
            File file = new File(configuration.getPath());
            Store store = stores.get(configuration.getPath());
            if (store == null || !file.exists()) {
                store = new Store();
                stores.put(configuration.getPath(), store);
                try {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                } catch (IOException e) {
                    throw new RealmException("Could not create " + file, e);
                }
            }
            return new OsSharedRealm(configuration, store);
        }
    }

    /** Creates the tables of the schema that the store doesn't hold yet. */
    public void updateSchema(OsSchemaInfo schemaInfo) {
        for (OsObjectSchemaInfo info : schemaInfo.objectSchemas.values()) {
            // A table already in the store keeps its columns even when the schema gives it more or
            // other properties, where Realm's core would add the columns or reject the change.
            store.tables.computeIfAbsent(info.className, name -> new Table(info, store.writeLock));
        }
    }

    public Table getTable(String className) {
        Table table = store.tables.get(className);
        if (table == null) {
            throw new IllegalArgumentException("No table " + className + " in " + configuration.getPath());
        }
        return table;
    }

    public VersionID getVersionID() {
        return new VersionID(store.version);
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.writeLock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.version++;
        store.writeLock.unlock();
        store.open.forEach(handle -> handle.realmNotifier.didChange());
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        store.open.remove(this);
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }
}
