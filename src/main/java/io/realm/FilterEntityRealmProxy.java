/*
 * Maps the FilterEntity model onto a Realm table of three required string columns and acts as the
 * managed proxy for one of its rows. FilterEntityColumnInfo resolves each property's column key
 * from the schema, while the static expectedObjectSchemaInfo declares the shape the table must
 * have. A proxy takes its realm, row and column info from the thread-local object context in
 * realm$injectObjectContext; after that, its getters and setters read and write that row directly.
 * copyOrUpdate copies an object into a new row and wraps it in a proxy, while the insertOrUpdate
 * variants write rows without building proxies. Both use a cache keyed by source object, and
 * equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.FilterEntity;

/**
 * Every accessor of FilterEntity is overridden here to read or write the row held in proxyState,
 * instead of fields of the FilterEntity object itself.
 */
public class FilterEntityRealmProxy extends FilterEntity
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the three properties, resolved once by name from the schema,
     * so the accessors never look a column up by name on each call.
     */
    public static final class FilterEntityColumnInfo extends ColumnInfo {
        public long filterBodyJsonIndex;
        public long roomEventFilterJsonIndex;
        public long filterIdIndex;
        public long maxColumnIndexValue;

        /**
         * Expects the schema to contain a FilterEntity object schema. Each addColumnDetails call
         * is given the Java field name and the stored column name, which are the same here, and
         * returns that column's key.
         */
        public FilterEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Three columns are registered; the second argument marks this column info as mutable.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FilterEntity");
            this.filterBodyJsonIndex = addColumnDetails("filterBodyJson", "filterBodyJson", objectSchemaInfo);
            this.roomEventFilterJsonIndex = addColumnDetails("roomEventFilterJson", "roomEventFilterJson", objectSchemaInfo);
            this.filterIdIndex = addColumnDetails("filterId", "filterId", objectSchemaInfo);
            // The highest column index is kept so OsObjectBuilder can size its object; the three
            // field keys sit in f, g and h.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites dst in place, so any code already holding dst sees the new keys without
         * needing a new object.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be FilterEntityColumnInfo, or the casts throw ClassCastException. Every column key
            // in the destination is overwritten.
            FilterEntityColumnInfo src = (FilterEntityColumnInfo) rawSrc;
            FilterEntityColumnInfo dst = (FilterEntityColumnInfo) rawDst;
            dst.filterBodyJsonIndex = src.filterBodyJsonIndex;
            dst.roomEventFilterJsonIndex = src.roomEventFilterJsonIndex;
            dst.filterIdIndex = src.filterIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * The property names declared in the static block below must match the names
     * FilterEntityColumnInfo looks up, or addColumnDetails will not find the columns.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Three persisted properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterEntity",
            3, 0);
        // Each property is a required string that is neither primary key nor indexed, which is why
        // every setter rejects null.
        builder.addPersistedProperty("filterBodyJson", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("roomEventFilterJson", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("filterId", RealmFieldType.STRING, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Assigned in realm$injectObjectContext and null until then; every accessor dereferences it,
     * so no accessor may run before injection.
     */
    public FilterEntityColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the accept-default flag and the excluded
     * fields; all accessors go through it.
     */
    public ProxyState<FilterEntity> proxyState;

    /**
     * Marking construction finished switches every setter from the default-value path through the
     * table to the checked write through the row.
     */
    public FilterEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the values that copyOrUpdate placed in the thread-local context with context.set. It
     * must therefore run after that set and before the matching clear, or it sees another row or
     * an empty context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy whose state is already set keeps it; a second call does not replace the realm or
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries FilterEntity column info; any other ColumnInfo
        // subclass throws ClassCastException here.
        this.columnInfo = (FilterEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FilterEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads straight from the row on every call; the proxy caches nothing, so a change committed
     * to the row shows up on the next call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$filterBodyJson() {
        // Fails if the realm is closed or used from another thread before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterBodyJsonIndex);
    }

    @Override
    public void realmSet$filterBodyJson(String value) {
        // During construction the value is written as a default through the table rather than
        // through the row.
        if (proxyState.isUnderConstruction()) {
            // Default values are only written while the object accepts them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Because the null check follows the accept-default test, a null default is silently
            // dropped when defaults are not accepted, and only rejected when they are.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterBodyJson' to null.");
            }
            // The last argument marks the write as a default value.
            row.getTable().setString(columnInfo.filterBodyJsonIndex, row.getIndex(), value, true);
            return;
        }

        // Fails if the realm is closed or used from another thread before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs before the null check, so on a closed realm checkIfValid fails
        // first even when the value is null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterBodyJson' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.filterBodyJsonIndex, value);
    }

    /**
     * Same pattern as realmGet$filterBodyJson, reading the roomEventFilterJson column of this
     * proxy's row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomEventFilterJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roomEventFilterJsonIndex);
    }

    /**
     * Same two paths as realmSet$filterBodyJson: a default write through the table during
     * construction, and a validated row write afterwards.
     */
    @Override
    public void realmSet$roomEventFilterJson(String value) {
        if (proxyState.isUnderConstruction()) {
            // Default values are only written while the object accepts them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomEventFilterJson' to null.");
            }
            row.getTable().setString(columnInfo.roomEventFilterJsonIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomEventFilterJson' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.roomEventFilterJsonIndex, value);
    }

    /**
     * Same pattern as the other getters, reading the filterId column of this proxy's row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$filterId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filterIdIndex);
    }

    /**
     * Same two paths as the other setters; filterId is neither primary key nor indexed, so
     * repeated values across rows are accepted.
     */
    @Override
    public void realmSet$filterId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Default values are only written while the object accepts them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterId' to null.");
            }
            row.getTable().setString(columnInfo.filterIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.filterIdIndex, value);
    }

    /**
     * Exposes the state so copyOrUpdate and insertOrUpdate can tell a managed object from a plain
     * one by whether it has a realm and a row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed FilterEntity for object. The schema has no primary key, so no existing row
     * is searched for: an object already managed at this path is returned, a cached one is reused,
     * and any other object gets a fresh row.
     */
    public static FilterEntity copyOrUpdate(Realm realm, FilterEntityColumnInfo columnInfo, FilterEntity object,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A plain FilterEntity that is not a proxy skips both checks and is always copied.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A proxy whose state has no realm is unmanaged and is copied just like a plain
            // object.
            if (otherRealm != null) {
                // Managed objects cannot cross threads, so a source from another thread's realm is
                // rejected before anything is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned as is instead
                // of being copied again.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object reached twice in one copy maps to
        // a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterEntity) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        FilterEntity realmObject;
        if (cachedCopy != null) {
            realmObject = (FilterEntity) cachedCopy;
        } else {
            // The table comes from the realm's schema, so FilterEntity must be part of that
            // realm's schema for the lookup to succeed.
            Table table = realm.schema.getTable(FilterEntity.class);
            // The builder collects all three fields and writes them in one step when the object is
            // created.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // Values are read through the getters, which works for plain objects and for proxies
            // from a realm at another path; a proxy's getter first checks that its own realm is
            // valid.
            builder.addString(columnInfo.filterBodyJsonIndex, object.realmGet$filterBodyJson());

            builder.addString(columnInfo.roomEventFilterJsonIndex, object.realmGet$roomEventFilterJson());

            builder.addString(columnInfo.filterIdIndex, object.realmGet$filterId());

            // The row is created only here, so nothing is written to the table while the three
            // values are being collected.
            UncheckedRow row = builder.createNewObject();

            // Wrap the new row in a managed proxy.
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The proxy gets column info from the realm's schema rather than the columnInfo
            // argument, because that is what realm$injectObjectContext will cast and keep.
            ColumnInfo proxyColumnInfo = realm.getSchema().getColumnInfo(FilterEntity.class);
            List<String> excludeFields = Collections.emptyList();
            // Setting the thread-local context before construction lets the new proxy pick up this
            // realm, row and column info when it injects its context. Passing false for accepting
            // defaults makes the setters ignore field initializers in FilterEntity, which would
            // otherwise overwrite the values just copied.
            context.set(realm, row, proxyColumnInfo, false, excludeFields);
            FilterEntityRealmProxy proxy = new FilterEntityRealmProxy();
            // Clearing right after construction keeps this row from leaking into the next proxy
            // built on this thread.
            context.clear();
            // Recording the proxy lets later references to the same source object in this copy
            // reuse it.
            cache.put(object, proxy);
            realmObject = proxy;
        }
        return realmObject;
    }

    /**
     * Writes object into a new row without building a proxy and returns the row index. The cache
     * is written here but never consulted, so calling this twice with the same unmanaged object
     * creates two rows.
     */
    public static long insertOrUpdate(Realm realm, FilterEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
                && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
            // Already managed in this realm: the existing row index is returned and nothing is
            // written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.schema.getTable(FilterEntity.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is resolved from this realm's schema so that the keys match the table the
        // native calls write to.
        FilterEntityColumnInfo columnInfo = (FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class);
        // With no primary key to match on, the row is created empty and then filled field by field
        // below.
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are written, so a repeated reference to this object
        // during the same insert reuses this row.
        cache.put(object, rowIndex);
        // Each field is read once through its getter and written through the native table pointer;
        // the trailing false marks an ordinary write, not a default.
        String realmGet$filterBodyJson = object.realmGet$filterBodyJson();
        if (realmGet$filterBodyJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterBodyJsonIndex, rowIndex, realmGet$filterBodyJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterBodyJsonIndex, rowIndex, false);
        }
        String realmGet$roomEventFilterJson = object.realmGet$roomEventFilterJson();
        if (realmGet$roomEventFilterJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomEventFilterJsonIndex, rowIndex, realmGet$roomEventFilterJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomEventFilterJsonIndex, rowIndex, false);
        }
        String realmGet$filterId = object.realmGet$filterId();
        if (realmGet$filterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterIdIndex, rowIndex, realmGet$filterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterIdIndex, rowIndex, false);
        }
        // This is the same index that was stored in the cache for object before the fields were
        // written.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table, its native pointer and the column info are resolved
     * once before the loop rather than per object. Each element must be a FilterEntity, or the
     * cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(FilterEntity.class);
        long tableNativePtr = table.getNativePtr();
        FilterEntityColumnInfo columnInfo = (FilterEntityColumnInfo) realm.getSchema().getColumnInfo(FilterEntity.class);
        FilterEntity object = null;
        while (objects.hasNext()) {
            object = (FilterEntity) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator produce one
            // row each, not several.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
                        && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                    // A managed object from a realm at the same path only records its existing row
                    // index; no new row is created.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                    // Same row creation and field writes as the single-object form, with the row
                    // cached before its fields are filled.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$filterBodyJson = object.realmGet$filterBodyJson();
                    if (realmGet$filterBodyJson != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.filterBodyJsonIndex, rowIndex, realmGet$filterBodyJson, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.filterBodyJsonIndex, rowIndex, false);
                    }
                    String realmGet$roomEventFilterJson = object.realmGet$roomEventFilterJson();
                    if (realmGet$roomEventFilterJson != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.roomEventFilterJsonIndex, rowIndex, realmGet$roomEventFilterJson, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.roomEventFilterJsonIndex, rowIndex, false);
                    }
                    String realmGet$filterId = object.realmGet$filterId();
                    if (realmGet$filterId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.filterIdIndex, rowIndex, realmGet$filterId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.filterIdIndex, rowIndex, false);
                    }
            }
        }
    }

    /**
     * For field values a, b and c the result reads FilterEntity =
     * proxy[{filterBodyJson:a},{roomEventFilterJson:b},{filterId:c}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on a deleted object or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FilterEntity = proxy[");
        stringBuilder.append("{filterBodyJson:");
        stringBuilder.append(realmGet$filterBodyJson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomEventFilterJson:");
        stringBuilder.append(realmGet$roomEventFilterJson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterId:");
        stringBuilder.append(realmGet$filterId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Example: for a null path, a null table name and row index 5, the result is 31*(31*(31*17)) +
     * 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The hash uses realm path, table name and row index, matching equals, so two proxies of
        // one row hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded to an int by XOR of its halves; for example 0x100000002 gives 1
        // ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares location rather than field values, so proxies of two different rows that hold
     * identical strings are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a proxy never equals a plain FilterEntity, even one with the
        // same field values.
        if (o == null || FilterEntityRealmProxy.class != o.getClass()) return false;

        FilterEntityRealmProxy aFilterEntity = (FilterEntityRealmProxy)o;

        // Paths are compared null-safely: two null paths count as equal, but a null path and a
        // non-null path do not. The table names below follow the same rule.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFilterEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFilterEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row of the same table in the same
        // realm file.
        return proxyState.getRow$realm().getIndex() == aFilterEntity.proxyState.getRow$realm().getIndex();
    }
}
