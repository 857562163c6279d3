/*
 * Maps the DraftEntity model onto a table of three required string columns and moves objects
 * between memory and that table. The static block builds the expected schema, and
 * DraftEntityColumnInfo resolves each column's index from the live schema; every accessor and copy
 * routine uses those indices. copyOrUpdate fills a row through OsObjectBuilder, then constructs
 * the proxy while BaseRealm.objectContext holds the Realm, row and column info, which
 * realm$injectObjectContext reads. insertOrUpdate writes straight to native table cells without
 * building proxies, and createDetachedCopy goes the other way, to a plain DraftEntity.
 */
package io.realm;

import app.model2.DraftEntity;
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
 * Proxy that backs a DraftEntity with one row of the "DraftEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class DraftEntityRealmProxy extends DraftEntity implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Three persisted properties and no computed ones; this order only fills the array,
        // because DraftEntityColumnInfo later finds each column by name.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // STRING with true makes the column required, which matches the setters' null check; the
        // two false arguments mark it neither primary key nor indexed, so the table has no primary
        // key at all.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("content", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("draftMode", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("linkedEventId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("DraftEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "DraftEntity", looked up by field name.
     */
    public static final class DraftEntityColumnInfo extends ColumnInfo {
        public long contentIndex;
        public long draftModeIndex;
        public long linkedEventIdIndex;
        public long maxColumnIndexValue;

        public DraftEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DraftEntity");
            // The index comes from the schema passed in, not from the order used in the static
            // block, so it stays correct if the stored column order differs.
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.draftModeIndex = addColumnDetails("draftMode", "draftMode", objectSchemaInfo);
            this.linkedEventIdIndex = addColumnDetails("linkedEventId", "linkedEventId", objectSchemaInfo);
            // Passed to OsObjectBuilder in copyOrUpdate when a new row is built.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final DraftEntityColumnInfo source = (DraftEntityColumnInfo) rawSource;
            final DraftEntityColumnInfo target = (DraftEntityColumnInfo) rawTarget;
            target.contentIndex = source.contentIndex;
            target.draftModeIndex = source.draftModeIndex;
            target.linkedEventIdIndex = source.linkedEventIdIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Stays null until realm$injectObjectContext runs; every accessor, equals and hashCode
     * dereferences it and proxyState, so those calls need a managed object.
     */
    private DraftEntityColumnInfo columnInfo;
    private ProxyState<DraftEntity> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext before this line runs; otherwise
     * it is null here. copyOrUpdate sets the object context around new DraftEntityRealmProxy() for
     * that reason.
     */
    public DraftEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first state, so a proxy is never moved to another row by a later
        // context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context the caller set just before construction; the Realm, row, default-value
        // flag and excluded fields are all taken from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DraftEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DraftEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getContent() {
        // Fails before the row is read if the Realm is closed or used from another thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void setContent(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so null is refused here rather than written to the row.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    public String getDraftMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.draftModeIndex);
    }

    @Override
    public void setDraftMode(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same required-column rule as setContent: null is refused before any write.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'draftMode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.draftModeIndex, value);
    }

    @Override
    public String getLinkedEventId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkedEventIdIndex);
    }

    @Override
    public void setLinkedEventId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same required-column rule as setContent: null is refused before any write.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'linkedEventId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.linkedEventIdIndex, value);
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static DraftEntity copyOrUpdate(Realm realm, DraftEntityColumnInfo columnInfo, DraftEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy from a Realm on another thread is refused outright rather than read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from another Realm file on the same thread falls through and is copied
                // like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // copy gets a single row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DraftEntity) cachedRealmObject;
        }
        // update is never read below; with no primary key, every object that gets here becomes a
        // new row.
        final Table table = realm.getSchema().getTable(DraftEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.contentIndex, object.getContent());
        builder.addString(columnInfo.draftModeIndex, object.getDraftMode());
        builder.addString(columnInfo.linkedEventIdIndex, object.getLinkedEventId());
        // The row is created with all three values already in place, before any proxy exists.
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false for acceptDefaultValue makes the setters ignore writes while the proxy is under
        // construction, so the values just stored by the builder are kept.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final DraftEntityRealmProxy managedCopy = new DraftEntityRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, DraftEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its row index is
        // returned as is, and unlike copyOrUpdate the thread is not compared.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(DraftEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final DraftEntityColumnInfo columnInfo = (DraftEntityColumnInfo) realm.getSchema().getColumnInfo(DraftEntity.class);
        // With no primary key, each object gets a fresh row; it is cached before the cells are
        // written, so the iterator overload can skip it later.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGet$content = object.getContent();
        // null is written as a null cell here, not refused as the proxy setter does.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        final String realmGet$draftMode = object.getDraftMode();
        if (realmGet$draftMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draftModeIndex, rowIndex, realmGet$draftMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.draftModeIndex, rowIndex, false);
        }
        final String realmGet$linkedEventId = object.getLinkedEventId();
        if (realmGet$linkedEventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedEventIdIndex, rowIndex, realmGet$linkedEventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedEventIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            final DraftEntity object = (DraftEntity) objects.next();
            // Duplicates in the iterator, or objects already placed by an earlier call with the
            // same cache, get no second row.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static DraftEntity createDetachedCopy(DraftEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the copy is null; for example, maxDepth -1 with currentDepth 0
        // gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final DraftEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DraftEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first reached at depth 2 (minDepth 2), then at depth 1; 1 < 2, so the
            // fields are copied again and minDepth becomes 1, and a later visit at depth 3 just
            // returns the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                return (DraftEntity) cachedObject.object;
            }
            unmanagedObject = (DraftEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Only string fields are copied; DraftEntity has no links, so depth matters only for the
        // top check.
        unmanagedObject.setContent(realmObject.getContent());
        unmanagedObject.setDraftMode(realmObject.getDraftMode());
        unmanagedObject.setLinkedEventId(realmObject.getLinkedEventId());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test means an unmanaged DraftEntity or a subclass is never equal to a
        // proxy.
        if (o == null || DraftEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final DraftEntityRealmProxy other = (DraftEntityRealmProxy) o;
        // Two proxies are equal when they point at the same row index of the same table in the
        // same Realm file, whatever their field values.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // Built from the same three inputs as equals, so equal proxies hash alike; 527 is 17 * 31.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the long index into an int: index 5 gives 5 ^ 0 = 5, while index 2^32 gives 2^32 ^
        // 1, whose low 32 bits are 1.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
