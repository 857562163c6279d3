/*
 * Maps the BreadcrumbsEntity model, whose only persisted field is a list of strings named
 * recentRoomIds, onto a row of a Realm table. The static block declares the expected schema, and
 * the nested column-info class resolves the list column's index from the live schema.
 * copyOrUpdate, insert and insertAll copy unmanaged objects into rows, and each records the source
 * objects in a caller-supplied cache. A proxy takes its realm, row and column info from the
 * thread-local object context in realm$injectObjectContext, and its getter and setter then work on
 * that row directly. equals and hashCode identify an object by realm path, table name and row
 * index, not by content.
 */
package io.realm;

import app.model2.BreadcrumbsEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BreadcrumbsEntityProxy extends BreadcrumbsEntity
        implements RealmObjectProxy {
    /**
     * Schema this class expects for its table, built once by the static initializer from the
     * single recentRoomIds property.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes for this object's table, copied from the thread-local object context in
     * realm$injectObjectContext; getRecentRoomIds and setRecentRoomIds reach the list column
     * through it.
     */
    public BreadcrumbsEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<BreadcrumbsEntity> proxyState;
    /**
     * Wrapper around the native list, created on the first getRecentRoomIds call and returned by
     * later calls, so all callers share one RealmList.
     */
    public RealmList<String> recentRoomIdsCache;

    /**
     * Resolves where the recentRoomIds column lives in the opened Realm; the index comes from the
     * live schema, not from a constant.
     */
    public static final class BreadcrumbsEntityColumnInfo extends ColumnInfo {
        public long recentRoomIdsIndex;
        public long maxColumnIndexValue;

        public BreadcrumbsEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The column count passed here matches the one persisted field.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("BreadcrumbsEntity");
            // Looks the column up by name in the object schema; the Java field and the stored
            // column use the same name.
            this.recentRoomIdsIndex = addColumnDetails("recentRoomIds", "recentRoomIds", objectSchemaInfo);
            // Kept so that OsObjectBuilder in copyOrUpdate can size its per-column buffer for this
            // table.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo columnInfo) {
            BreadcrumbsEntityColumnInfo source = (BreadcrumbsEntityColumnInfo) other;
            BreadcrumbsEntityColumnInfo copy = (BreadcrumbsEntityColumnInfo) columnInfo;
            copy.recentRoomIdsIndex = source.recentRoomIdsIndex;
            copy.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Returns a managed counterpart for object. That is the object itself when it already belongs
     * to this Realm file, the proxy already recorded in cache, or a new row built from the
     * object's list. The update flag is not read. Throws IllegalArgumentException when the object
     * is managed by a Realm on another thread.
     */
    public static BreadcrumbsEntity copyOrUpdate(Realm realm, BreadcrumbsEntityColumnInfo columnInfo,
                                                 BreadcrumbsEntity object,
                                                 boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().realm != null) {
                BaseRealm existingRealm = existingProxy.realmGet$proxyState().realm;
                // Managed objects are bound to their thread, so an object from another thread's
                // Realm is refused.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                } else if (existingRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to its proxy, so an object reached twice during one
        // copy yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BreadcrumbsEntity)cachedRealmObject;
        } else {
            BreadcrumbsEntity realmObject;
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (BreadcrumbsEntity) cachedRealmObject2;
            } else {
                Table table = realm.schema.getTable(BreadcrumbsEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                // Queues the whole string list for the row; the row itself is created only by
                // createNewObject below.
                builder.addStringList(columnInfo.recentRoomIdsIndex, object.getRecentRoomIds());
                UncheckedRow row = builder.createNewObject();
                context = BaseRealm.objectContext.get();
                BaseRealm realm1 = realm;
                RealmSchema schema = realm.schema;
                // Ensures the schema's column indexes are loaded before reading the column info
                // the new proxy will use.
                schema.checkIndices();
                ColumnInfo schemaCol = schema.columnIndices.getColumnInfo(BreadcrumbsEntity.class);
                List excludeFields = Collections.emptyList();
                // realm$injectObjectContext copies these context fields into the proxy. With
                // acceptDefaultValue false, setters called during construction ignore their
                // values, so model defaults cannot overwrite the row just written.
                context.realm = realm1;
                context.row = row;
                context.columnInfo = schemaCol;
                context.acceptDefaultValue = false;
                context.excludeFields = excludeFields;
                realmObject = new BreadcrumbsEntityProxy();
                // Clearing right after construction keeps the thread-local context from carrying
                // this row into the next object created on the thread.
                context.clear();
                // Recorded so that later references to the same source object during this copy
                // reuse this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
            return realmObject;
        }
    }

    /**
     * Writes object into a new row and returns its row index, or returns the existing index when
     * object is already managed by this Realm file. Unlike insertAll, it does not look in cache
     * before inserting; it only records the new mapping.
     */
    public static long insert(
            Realm realm,
            BreadcrumbsEntity object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(BreadcrumbsEntity.class);
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) schema.columnIndices.getColumnInfo(BreadcrumbsEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recentRoomIdsIndex);
        // The list is emptied first so the column ends up holding exactly the source elements in
        // order; a null source list leaves it empty.
        OsList.nativeRemoveAll(osList.nativePtr);
        RealmList<java.lang.String> recentRoomIdsList = object.getRecentRoomIds();
        if (recentRoomIdsList != null) {
            Iterator iterator = recentRoomIdsList.iterator();
            while (iterator.hasNext()) {
                java.lang.String element = (java.lang.String) iterator.next();
                // Null elements are stored as nulls, which the schema permits because the list
                // property is declared with non-required elements.
                if (element == null) {
                    OsList.nativeAddNull(osList.nativePtr);
                } else {
                    OsList.nativeAddString(osList.nativePtr, element);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Inserts every object from iterator, resolving the table and column info once for the whole
     * batch. An object already in cache is skipped, so a duplicate in the iterator is written
     * once. An object already managed by this Realm file is only recorded with its existing row
     * index.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(BreadcrumbsEntity.class);
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        BreadcrumbsEntityColumnInfo columnInfo = (BreadcrumbsEntityColumnInfo) schema.columnIndices.getColumnInfo(BreadcrumbsEntity.class);
        while (iterator.hasNext()) {
            BreadcrumbsEntity object = (BreadcrumbsEntity) iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recentRoomIdsIndex);
                OsList.nativeRemoveAll(osList.nativePtr);
                RealmList<java.lang.String> recentRoomIdsList = object.getRecentRoomIds();
                if (recentRoomIdsList != null) {
                    Iterator iterator2 = recentRoomIdsList.iterator();
                    while (iterator2.hasNext()) {
                        java.lang.String element = (java.lang.String) iterator2.next();
                        if (element == null) {
                            OsList.nativeAddNull(osList.nativePtr);
                        } else {
                            OsList.nativeAddString(osList.nativePtr, element);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BreadcrumbsEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<BreadcrumbsEntity>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public RealmList<String> getRecentRoomIds() {
        // Validates the Realm on every call, even when the cached list is returned.
        this.proxyState.realm.checkIfValid();
        RealmList<String> realmList = this.recentRoomIdsCache;
        if (realmList != null) {
            return realmList;
        }
        // Fetches the native string list for this row's column; the RealmList built on it reads
        // and writes the stored list.
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.recentRoomIdsIndex, RealmFieldType.STRING_LIST);
        ProxyState proxyState = this.proxyState;
        RealmList<java.lang.String> realmList2 = new RealmList(java.lang.String.class, osList, proxyState.realm);
        this.recentRoomIdsCache = realmList2;
        return realmList2;
    }

    @Override
    public void setRecentRoomIds(RealmList<String> list) {
        if (this.proxyState.underConstruction) {
            boolean acceptDefaultValue = this.proxyState.acceptDefaultValue;
            if (!acceptDefaultValue) {
                return;
            }
            if (acceptDefaultValue && this.proxyState.excludeFields.contains("recentRoomIds")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList valueList = this.proxyState.row.getValueList(this.columnInfo.recentRoomIdsIndex, RealmFieldType.STRING_LIST);
        // Clearing first makes the call a full replacement, so an empty list leaves the stored
        // list empty.
        OsList.nativeRemoveAll(valueList.nativePtr);
        for (String item : list) {
            if (item == null) {
                OsList.nativeAddNull(valueList.nativePtr);
            } else {
                OsList.nativeAddString(valueList.nativePtr, item);
            }
        }
    }

    static {
        // There is one persisted property and no computed ones, so the arrays have sizes 1 and 0.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // The false passed to convertFromRealmFieldType marks list elements as not required, which
        // allows the null elements that the insert paths and the setter store; the last two false
        // flags make the property neither a primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("recentRoomIds",
                Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("BreadcrumbsEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = osObjectSchemaInfo;
    }

    @Override
    public java.lang.String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BreadcrumbsEntity = proxy[");
        stringBuilder.append("{recentRoomIds:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(getRecentRoomIds().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        java.lang.String realm_path = this.proxyState.realm.configuration.canonicalPath;
        int result = 17;
        result = 31 * result + (realm_path != null ? realm_path.hashCode()
                : 0);
        java.lang.String tableName = this.proxyState.row.getTable().getName();
        result = 31 * result + (tableName != null ? tableName.hashCode()
                : 0);
        long index = this.proxyState.row.getIndex();
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }


    /**
     * Marks construction finished; after this, setters write to the row instead of following the
     * construction-time rules.
     */
    public BreadcrumbsEntityProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an unmanaged BreadcrumbsEntity never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreadcrumbsEntityProxy aRealmObject = (BreadcrumbsEntityProxy) o;

        java.lang.String path = this.proxyState.realm.configuration.canonicalPath;
        java.lang.String otherPath = aRealmObject.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        java.lang.String tableName = this.proxyState.row.getTable().getName();
        java.lang.String otherTableName = aRealmObject.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.row.getIndex() != aRealmObject.proxyState.row.getIndex()) {
            return false;
        }

        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
