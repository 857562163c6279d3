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

public class o2_2 extends FilterEntity
    implements RealmObjectProxy {

    public static final class a_2 extends ColumnInfo {
        public long f;
        public long g;
        public long h;
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            // Three columns are registered; the second argument marks this column info as mutable.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FilterEntity");
            this.f = addColumnDetails("filterBodyJson", "filterBodyJson", objectSchemaInfo);
            this.g = addColumnDetails("roomEventFilterJson", "roomEventFilterJson", objectSchemaInfo);
            this.h = addColumnDetails("filterId", "filterId", objectSchemaInfo);
            // The highest column index is kept so OsObjectBuilder can size its object; the three
            // field keys sit in f, g and h.
            this.e = objectSchemaInfo.getMaxColumnIndexValue();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2, or the casts throw ClassCastException. Every column key
            // in the destination is overwritten.
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.e = src.e;
        }
    }

    public static final OsObjectSchemaInfo g;

    static {
        // Three persisted properties and no computed ones.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterEntity",
            3, 0);
        // Each property is a required string that is neither primary key nor indexed, which is why
        // every setter rejects null.
        builder.addPersistedProperty("filterBodyJson", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("roomEventFilterJson", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("filterId", RealmFieldType.STRING, false, false, true);
        g = builder.build();
    }

    public a_2 e;
    public ProxyState<FilterEntity> f;

    public o2_2() {
        f.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // A proxy whose state is already set keeps it; a second call does not replace the realm or
        // row.
        if (this.f != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.e = (a_2) context.getColumnInfo();
        this.f = new ProxyState<FilterEntity>(this);
        f.setRealm$realm(context.getRealm());
        f.setRow$realm(context.getRow());
        f.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        f.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$filterBodyJson() {
        // Fails if the realm is closed or used from another thread before the row is read.
        f.getRealm$realm().checkIfValid();
        return (java.lang.String) f.getRow$realm().getString(e.f);
    }

    @Override
    public void realmSet$filterBodyJson(String value) {
        // During construction the value is written as a default through the table rather than
        // through the row.
        if (f.isUnderConstruction()) {
            // Default values are only written while the object accepts them.
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterBodyJson' to null.");
            }
            // The last argument marks the write as a default value.
            row.getTable().setString(e.f, row.getIndex(), value, true);
            return;
        }

        // Fails if the realm is closed or used from another thread before the row is touched.
        f.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterBodyJson' to null.");
        }
        f.getRow$realm().setString(e.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomEventFilterJson() {
        f.getRealm$realm().checkIfValid();
        return (java.lang.String) f.getRow$realm().getString(e.g);
    }

    @Override
    public void realmSet$roomEventFilterJson(String value) {
        if (f.isUnderConstruction()) {
            // Default values are only written while the object accepts them.
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomEventFilterJson' to null.");
            }
            row.getTable().setString(e.g, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomEventFilterJson' to null.");
        }
        f.getRow$realm().setString(e.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$filterId() {
        f.getRealm$realm().checkIfValid();
        return (java.lang.String) f.getRow$realm().getString(e.h);
    }

    @Override
    public void realmSet$filterId(String value) {
        if (f.isUnderConstruction()) {
            // Default values are only written while the object accepts them.
            if (!f.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = f.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterId' to null.");
            }
            row.getTable().setString(e.h, row.getIndex(), value, true);
            return;
        }

        f.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'filterId' to null.");
        }
        f.getRow$realm().setString(e.h, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return f;
    }

    public static FilterEntity X6(Realm realm, a_2 columnInfo, FilterEntity object,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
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
            Table table = realm.getTable(FilterEntity.class);
            // The builder collects all three fields and writes them in one step when the object is
            // created.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.addString(columnInfo.f, object.realmGet$filterBodyJson());

            builder.addString(columnInfo.g, object.realmGet$roomEventFilterJson());

            builder.addString(columnInfo.h, object.realmGet$filterId());

            UncheckedRow row = builder.createNewObject();

            // Wrap the new row in a managed proxy.
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            ColumnInfo proxyColumnInfo = realm.getSchema().getColumnInfo(FilterEntity.class);
            List<String> excludeFields = Collections.emptyList();
            // Setting the thread-local context before construction lets the new proxy pick up this
            // realm, row and column info when it injects its context. Passing false for accepting
            // defaults makes the setters ignore field initializers in FilterEntity, which would
            // otherwise overwrite the values just copied.
            context.set(realm, row, proxyColumnInfo, false, excludeFields);
            o2_2 proxy = new o2_2();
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

    public static long Y6(Realm realm, FilterEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
                && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
            // Already managed in this realm: the existing row index is returned and nothing is
            // written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FilterEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FilterEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are written, so a repeated reference to this object
        // during the same insert reuses this row.
        cache.put(object, rowIndex);
        String realmGet$filterBodyJson = object.realmGet$filterBodyJson();
        if (realmGet$filterBodyJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$filterBodyJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$roomEventFilterJson = object.realmGet$roomEventFilterJson();
        if (realmGet$roomEventFilterJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$roomEventFilterJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$filterId = object.realmGet$filterId();
        if (realmGet$filterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$filterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    public static void Z6(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FilterEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FilterEntity.class);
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
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String realmGet$filterBodyJson = object.realmGet$filterBodyJson();
                    if (realmGet$filterBodyJson != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$filterBodyJson, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    String realmGet$roomEventFilterJson = object.realmGet$roomEventFilterJson();
                    if (realmGet$roomEventFilterJson != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$roomEventFilterJson, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }
                    String realmGet$filterId = object.realmGet$filterId();
                    if (realmGet$filterId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$filterId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }
            }
        }
    }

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

    @Override
    public int hashCode() {
        String realmName = f.getRealm$realm().getPath();
        String tableName = f.getRow$realm().getTable().getName();
        long rowIndex = f.getRow$realm().getIndex();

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a proxy never equals a plain FilterEntity, even one with the
        // same field values.
        if (o == null || o2_2.class != o.getClass()) return false;

        o2_2 aFilterEntity = (o2_2)o;

        String path = f.getRealm$realm().getPath();
        String otherPath = aFilterEntity.f.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = f.getRow$realm().getTable().getName();
        String otherTableName = aFilterEntity.f.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row of the same table in the same
        // realm file.
        return f.getRow$realm().getIndex() == aFilterEntity.f.getRow$realm().getIndex();
    }
}
