/*
 * Maps LinkedItem onto the "RoomTagEntity" table, which has a required string tagName and a
 * nullable double tagOrder. The static block describes the table the schema expects.
 * RoomTagEntityColumnInfo resolves the real column indices from the runtime schema, and every
 * accessor reads or writes the bound row through those indices. A proxy takes its realm, row and
 * column info from the thread-local BaseRealm.objectContext, so callers set that context,
 * construct the proxy, then clear it. copyOrUpdate and insertOrUpdate put an unmanaged LinkedItem
 * into a Realm, and createDetachedCopy turns a managed one back into a plain LinkedItem.
 */
package io.realm;

import app.model2.LinkedItem;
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
 * Proxy that backs a LinkedItem with one row of the "RoomTagEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class LinkedItemRealmProxy extends LinkedItem implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Two persisted columns and no computed ones; the array length must equal the number of
        // slots filled below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // tagName is a required string that is neither primary key nor indexed, which matches the
        // setter that rejects null.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("tagName", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        // tagOrder is an optional double, so its getter can return null and its setter can write
        // null.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("tagOrder", Property.convertFromRealmFieldType(RealmFieldType.DOUBLE, false), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("RoomTagEntity", null);
        // Both property handles are attached to the native schema object through its pointer.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "RoomTagEntity", looked up by field name.
     */
    public static final class RoomTagEntityColumnInfo extends ColumnInfo {
        public long tagNameIndex;
        public long tagOrderIndex;
        /**
         * Highest column index of the table, handed to OsObjectBuilder in copyOrUpdate.
         */
        public long maxColumnIndexValue;

        public RoomTagEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Declares two columns, one for each addColumnDetails call below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomTagEntity");
            // addColumnDetails returns the column index found in objectSchemaInfo for the field;
            // the accessors use these indices and never fixed positions.
            this.tagNameIndex = addColumnDetails("tagName", "tagName", objectSchemaInfo);
            this.tagOrderIndex = addColumnDetails("tagOrder", "tagOrder", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of target with the one in source; both must be
         * RoomTagEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final RoomTagEntityColumnInfo source = (RoomTagEntityColumnInfo) rawSource;
            final RoomTagEntityColumnInfo target = (RoomTagEntityColumnInfo) rawTarget;
            target.tagNameIndex = source.tagNameIndex;
            target.tagOrderIndex = source.tagOrderIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Column indices of the bound table, set together with proxyState in
     * realm$injectObjectContext.
     */
    private RoomTagEntityColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs.
     */
    private ProxyState<LinkedItem> proxyState;

    /**
     * proxyState is used here without a null check, so realm$injectObjectContext must already have
     * run when this body executes; from then on, setters write to the row instead of returning
     * early.
     */
    public LinkedItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info held by BaseRealm.objectContext for the
     * current thread. It returns at once if the proxy is already bound, so a second call never
     * moves it to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomTagEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LinkedItem>(this);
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
    public String getTagName() {
        // Every access first checks the realm through checkIfValid, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagNameIndex);
    }

    @Override
    public void setTagName(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is rejected rather than written, because the column is declared required in the
        // schema above.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tagNameIndex, value);
    }

    @Override
    public Double getTagOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so an empty cell yields null rather than a value read
        // through getDouble.
        if (proxyState.getRow$realm().isNull(columnInfo.tagOrderIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.tagOrderIndex);
    }

    @Override
    public void setTagOrder(Double value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, which the column allows because tagOrder is optional.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagOrderIndex);
            return;
        }
        // The Double is unboxed here; the check above has ruled out null.
        proxyState.getRow$realm().setDouble(columnInfo.tagOrderIndex, value);
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static LinkedItem copyOrUpdate(Realm realm, RoomTagEntityColumnInfo columnInfo, LinkedItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a Realm on another thread is refused, and one managed by a Realm at
        // this same path is returned unchanged.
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
        // cache maps each source object to its managed copy within one copy run, so an object
        // reached twice is copied only once.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LinkedItem) cachedRealmObject;
        }
        // There is no key lookup and update is not read: any object not already managed or cached
        // gets a new row.
        final Table table = realm.getSchema().getTable(LinkedItem.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Both values are collected in the builder and written together when createNewObject adds
        // the row.
        builder.addString(columnInfo.tagNameIndex, object.getTagName());
        builder.addDouble(columnInfo.tagOrderIndex, object.getTagOrder());
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the proxy is constructed, because construction reads it
        // through realm$injectObjectContext; clearing it right after keeps it from reaching the
        // next proxy built on this thread.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final LinkedItemRealmProxy managedCopy = new LinkedItemRealmProxy();
        objectContext.clear();
        // Caching the new copy lets later references to the same source object reuse it.
        cache.put(object, managedCopy);
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, LinkedItem object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its row: its index is returned and nothing
        // is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(LinkedItem.class);
        final long tableNativePtr = table.getNativePtr();
        final RoomTagEntityColumnInfo columnInfo = (RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedItem.class);
        // Every call adds a row, because there is no key to match; writing the same unmanaged
        // object twice with two separate caches yields two rows.
        final long rowIndex = OsObject.createRow(table);
        // The source is cached before its columns are written, so the iterator overload skips it
        // if it comes up again.
        cache.put(object, rowIndex);
        final String realmGet$tagName = object.getTagName();
        // Each column is written straight into the native table; a null value goes through
        // nativeSetNull instead of nativeSetString.
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameIndex, rowIndex, realmGet$tagName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagNameIndex, rowIndex, false);
        }
        final Double realmGet$tagOrder = object.getTagOrder();
        if (realmGet$tagOrder != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.tagOrderIndex, rowIndex, realmGet$tagOrder.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagOrderIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            final LinkedItem object = (LinkedItem) objects.next();
            // Objects already in the cache from earlier in the same run are skipped; an element
            // that is not a LinkedItem throws ClassCastException at the cast above.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static LinkedItem createDetachedCopy(LinkedItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the copy stops with null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final LinkedItem unmanagedObject;
        // minDepth keeps the shallowest depth at which the object was copied. Reached again at the
        // same or a deeper level, the earlier copy is returned. Reached at a shallower level, for
        // example depth 1 after depth 3, the same instance is refilled and minDepth drops to 1.
        if (cachedObject == null) {
            unmanagedObject = new LinkedItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LinkedItem) cachedObject.object;
            }
            unmanagedObject = (LinkedItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read from the managed row and stored on a plain LinkedItem.
        unmanagedObject.setTagName(realmObject.getTagName());
        unmanagedObject.setTagOrder(realmObject.getTagOrder());
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal when they point at the same row index of the same table in the Realm
        // at the same path; Java identity is not needed.
        if (this == o) {
            return true;
        }
        // This is an exact class check, so a plain LinkedItem never equals a proxy, even when the
        // values match.
        if (o == null || LinkedItemRealmProxy.class != o.getClass()) {
            return false;
        }
        final LinkedItemRealmProxy other = (LinkedItemRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Mixes the three parts that equals compares, so equal proxies hash equally.
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 17 * 31, the seed of this 31-multiplier scheme.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The long row index is folded into an int by xoring its high and low halves: index 5
        // gives 5, and index 2^32 gives 1.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
