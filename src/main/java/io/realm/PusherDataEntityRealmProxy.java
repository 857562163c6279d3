/*
 * Maps a PusherDataEntity onto one row of the "PusherDataEntity" table, which has two string
 * columns, url and format, and no links. The static block describes the expected schema, and
 * PusherDataEntityColumnInfo resolves the column indices. Each proxy reads and writes its row
 * through a ProxyState taken from the thread's object context. copyOrUpdate makes a managed proxy,
 * insertOrUpdate writes a row directly, and createDetachedCopy builds an unmanaged copy. Each of
 * them uses a cache keyed by source object, so one object yields one row or one copy per pass.
 */
package io.realm;

import app.model2.PusherDataEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a PusherDataEntity with one row of the "PusherDataEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class PusherDataEntityRealmProxy extends PusherDataEntity implements RealmObjectProxy {

    /**
     * Schema the "PusherDataEntity" table is expected to match, filled once by the static block
     * when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Two stored string properties, url and format, and no computed ones; the array lengths
        // match the entries written below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("url", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("format", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("PusherDataEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "PusherDataEntity", looked up by field name.
     */
    public static final class PusherDataEntityColumnInfo extends ColumnInfo {
        /**
         * Indices of the url and format columns in the live table, read by every accessor and by
         * insertOrUpdate.
         */
        public long urlIndex;
        public long formatIndex;
        /**
         * Highest column index of the table, passed to OsObjectBuilder in copyOrUpdate.
         */
        public long maxColumnIndexValue;

        public PusherDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the number of tracked columns, one for each addColumnDetails call below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PusherDataEntity");
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.formatIndex = addColumnDetails("format", "format", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of rawTarget with those of rawSource; both must be
         * PusherDataEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final PusherDataEntityColumnInfo source = (PusherDataEntityColumnInfo) rawSource;
            final PusherDataEntityColumnInfo target = (PusherDataEntityColumnInfo) rawTarget;
            target.urlIndex = source.urlIndex;
            target.formatIndex = source.formatIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Set only by realm$injectObjectContext; until then every accessor would dereference null.
     */
    private PusherDataEntityColumnInfo columnInfo;
    private ProxyState<PusherDataEntity> proxyState;

    /**
     * Marks construction finished so later setter calls reach the row. The state must already
     * exist here, taken from the context that copyOrUpdate sets around new.
     */
    public PusherDataEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy once to the Realm, row and column info held in the thread's object context;
     * if a state already exists, the call changes nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PusherDataEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PusherDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks the owning Realm before reading url from the bound row on each call.
     */
    @Override
    public String getUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the url column; any other string, empty included, is written through
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    /**
     * Same pattern as getUrl: the Realm is checked, then the format column of the row is read.
     */
    @Override
    public String getFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formatIndex);
    }

    @Override
    public void setFormat(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null format is stored through setNull, not as a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formatIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formatIndex, value);
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static PusherDataEntity copyOrUpdate(Realm realm, PusherDataEntityColumnInfo columnInfo, PusherDataEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy from another thread throws IllegalArgumentException, and a proxy of a Realm at
        // this same path is returned without copying.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // An object already copied in this pass returns its earlier copy instead of a new row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PusherDataEntity) cachedRealmObject;
        }
        final Table table = realm.getSchema().getTable(PusherDataEntity.class);
        // Both strings go into the builder, and createNewObject inserts a new row on every call
        // that gets this far. With no links here, update and flags play no part beyond building
        // that row.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.urlIndex, object.getUrl());
        builder.addString(columnInfo.formatIndex, object.getFormat());
        final UncheckedRow row = builder.createNewObject();
        // The context lets the constructor bind to row, with default values refused during
        // construction, and is cleared so no other construction reuses it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final PusherDataEntityRealmProxy managedCopy = new PusherDataEntityRealmProxy();
        objectContext.clear();
        // Cached so a later meeting with the same source object in this pass returns managedCopy.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, PusherDataEntity object, Map<RealmModel, Long> cache) {
        // A proxy managed by a Realm at this path is not rewritten; its row index is the result.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(PusherDataEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final PusherDataEntityColumnInfo columnInfo = (PusherDataEntityColumnInfo) realm.getSchema().getColumnInfo(PusherDataEntity.class);
        // Always a new row, cached before its columns are filled, so the caller's cache maps
        // object to rowIndex even when a column write fails.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each string is written as is, or as null when the model returns null.
        final String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        final String realmGet$format = object.getFormat();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatIndex, rowIndex, realmGet$format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Skips objects already written in this pass, including those written earlier as a
        // pusher's data; an element of another type fails the cast.
        while (objects.hasNext()) {
            final PusherDataEntity object = (PusherDataEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static PusherDataEntity createDetachedCopy(PusherDataEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the copy stops with null: with maxDepth 0, a call
        // at depth 0 copies the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache holds each source already copied, with its unmanaged copy and the shallowest depth
        // it was reached at.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final PusherDataEntity unmanagedObject;
        // On the first visit the unmanaged object is created and recorded with currentDepth before
        // its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new PusherDataEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached at the recorded depth or deeper, the earlier copy is returned as is. Reached
            // shallower, the same object is kept, its minDepth lowered and its fields copied
            // again: a copy first made at depth 3 and met again at depth 1 gets minDepth 1, and a
            // later visit at depth 2 returns it unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (PusherDataEntity) cachedObject.object;
            }
            unmanagedObject = (PusherDataEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both strings are copied through the unmanaged setters; with no links here, depth only
        // decides whether a copy is made at all.
        unmanagedObject.setUrl(realmObject.getUrl());
        unmanagedObject.setFormat(realmObject.getFormat());
        return unmanagedObject;
    }

    /**
     * Equal only for proxies of exactly this class bound to the same Realm path, table name and
     * row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PusherDataEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final PusherDataEntityRealmProxy other = (PusherDataEntityRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Hashes the same three parts that equals compares; 527 is 17 times 31, and the row index is
     * folded to 32 bits by XOR of its high and low halves.
     */
    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
