/*
 * Stores URL-keyed cache entries in a database table and reads them back through a subclass of
 * UrlCacheEntry. The static block declares the three-column schema, and RawCacheEntityColumnInfo
 * resolves those columns to keys. insertOrUpdate writes an unmanaged entry by finding or creating
 * the row for its url. A proxy gets its realm, row and column info from realm$injectObjectContext,
 * which must have run before its constructor body. After that, every accessor checks that the
 * realm is valid and then reads or writes the row directly, while equals and hashCode identify the
 * proxy by realm path, table name and row index.
 */
package io.realm;

import app.model2.UrlCacheEntry;
import app.util.text.StringAppender;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Proxy that backs a UrlCacheEntry with one row of the "RawCacheEntity" table. Every getter and
 * setter goes straight to that row instead of to fields of the entity.
 */
public class RawCacheEntityRealmProxy extends UrlCacheEntry implements RealmObjectProxy {

    /**
     * Built once in the static block below; it holds the three persisted properties that
     * RawCacheEntityColumnInfo later resolves by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // There is one slot per property declared below, and the count of three must match
        // super(3, true) in RawCacheEntityColumnInfo.
        long[] columnKeys = new long[3];
        // The second array is empty, so the schema gets no properties beyond the three persisted
        // ones.
        long[] linkKeys = new long[0];

        RealmFieldType type = RealmFieldType.STRING;
        // url is required, indexed and the primary key. insert looks rows up by this column, so
        // two entries with the same url share one row.
        columnKeys[0] = Property.nativeCreatePersistedProperty("url", Property.convertFromRealmFieldType(type, true), true, true);
        // data is neither indexed nor a primary key, so it is reached only through the row found
        // by url.
        columnKeys[1] = Property.nativeCreatePersistedProperty("data", Property.convertFromRealmFieldType(type, true), false, false);
        // Declared as INTEGER so it can hold the long that getLastUpdatedTimestamp and
        // setLastUpdatedTimestamp read and write.
        columnKeys[2] = Property.nativeCreatePersistedProperty("lastUpdatedTimestamp", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);

        // The stored class name is "RawCacheEntity", not the Java class name. RawCacheEntityColumnInfo looks up the
        // same name, so both must change together.
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("RawCacheEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), columnKeys, linkKeys);
    }

    /**
     * Writes an entry into this realm and returns its row index. The steps run in order: look up
     * the row by url, create it if missing, record the source in map, then overwrite data and the
     * timestamp. Two calls with the same url touch one row, so the second call's data and
     * timestamp replace the first's.
     */
    public static long insertOrUpdate(Realm realm, UrlCacheEntry urlCacheEntry, Map<RealmModel, Long> map) {
        if (urlCacheEntry instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) urlCacheEntry;
            // An object already managed by a Realm at the same path is not copied. Its existing
            // row index is returned, and the map is left untouched in that case.
            if (proxy.realmGet$proxyState().realm != null &&
                    proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.getSchema().getTable(UrlCacheEntry.class);
        long tableNativePtr = table.getNativePtr();
        // Cast to the column info type declared below; any other ColumnInfo type here throws
        // ClassCastException.
        RawCacheEntityColumnInfo columnInfo = (RawCacheEntityColumnInfo) realm.getSchema().getColumnInfo(UrlCacheEntry.class);
        long urlColumnIndex = columnInfo.urlIndex;
        String url = urlCacheEntry.getUrl();
        // Reuse the row with this primary key, or create one when none exists
        long rowIndex = url != null ? Table.nativeFindFirstString(tableNativePtr, urlColumnIndex, url) : Table.NO_MATCH;
        // NO_MATCH means no row with this url was found, including when url is null.
        if (rowIndex == Table.NO_MATCH) {
            // Reached only on a miss. The new row starts with url as its key, and the other
            // columns are filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, urlColumnIndex, url);
        }
        // The source object is mapped to its row before the other columns are written.
        map.put(urlCacheEntry, rowIndex);
        // A null data writes an explicit null, so updating an existing row clears its old value
        // instead of keeping it.
        String realmGet$data = urlCacheEntry.getData();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
        }
        // The timestamp is always written, so an existing row's value is overwritten even when it
        // is 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, urlCacheEntry.getLastUpdatedTimestamp(), false);
        return rowIndex;
    }

    @Override
    public long getLastUpdatedTimestamp() {
        // Like every getter here, the validity check runs before the row is touched, so an invalid
        // realm fails at the check rather than inside the row read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.lastUpdatedTimestampIndex);
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs once. A later call keeps the first realm, row and column info.
        if (proxyState != null) {
            return;
        }
        // The context is a thread-local filled by whoever creates the proxy. Its realm, row,
        // column info, default flag and excluded fields are copied into the new proxy state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RawCacheEntityColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.realm);
        proxyState.setRow$realm(context.row);
        proxyState.setAcceptDefaultValue$realm(context.acceptDefaultValue);
        proxyState.setExcludeFields$realm(context.excludeFields);
    }

    @Override
    public String getUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.urlIndex);
    }

    @Override
    public String getData() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.dataIndex);
    }

    @Override
    public void setData(String str) {
        // A managed object writes at once. During construction the value is kept only when
        // acceptDefaultValue is set. The trailing true marks the write as a default value.
        if (!proxyState.isUnderConstruction()) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
            }
            proxyState.row.setString(columnInfo.dataIndex, str);
            return;
        }
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        Row row = proxyState.row;
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
        }
        // During construction the value goes through the table by row index, with true as the last
        // argument, instead of through row.setString.
        row.getTable().setString(columnInfo.dataIndex, row.getIndex(), str, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass or another proxy type never compares
        // equal.
        if (obj == null || RawCacheEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        RawCacheEntityRealmProxy other = (RawCacheEntityRealmProxy) obj;
        // Two proxies are equal only when realm path, table name and row index all match; a null
        // path or name matches only another null.
        String str = proxyState.realm.getPath();
        String path = other.proxyState.realm.getPath();
        if (str == null ? path != null : !str.equals(path)) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        return !(tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) &&
                proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        String path = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long index = proxyState.row.getIndex();
        // Uses the same path, table name and row index as equals. For example, a path hash p,
        // table hash t and row 5 give ((p + 527) * 31 + t) * 31 + 5.
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public void setLastUpdatedTimestamp(long value) {
        // Handles the same three cases as setData. A managed object writes straight to the row. A
        // proxy under construction writes only when acceptDefaultValue is set, and otherwise the
        // value is dropped. No null check is needed because the value is a primitive.
        if (!proxyState.isUnderConstruction()) {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.lastUpdatedTimestampIndex, value);
        } else if (!proxyState.acceptDefaultValue) {
        } else {
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.lastUpdatedTimestampIndex, row.getIndex(), value, true);
        }
    }

    /**
     * url cannot change once the object exists. During construction the call has no effect.
     */
    @Override
    public void setUrl(String str) {
        if (!proxyState.isUnderConstruction()) {
            throw ProxyErrors.exception(proxyState.realm, "Primary key field 'url' cannot be changed after object was created.");
        }
    }

    public RawCacheEntityRealmProxy() {
        // proxyState must already be set here, or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Caches the column keys of "RawCacheEntity". copy moves all four fields, so a new column
     * needs a line in both places.
     */
    public static final class RawCacheEntityColumnInfo extends ColumnInfo {
        /**
         * These keys are resolved once in the constructor below and then read by every accessor
         * and by insertOrUpdate.
         */
        public long urlIndex;
        public long dataIndex;
        public long lastUpdatedTimestampIndex;
        /**
         * Holds the highest column index of the stored class, taken from its object schema info.
         */
        public long maxColumnIndexValue;

        /**
         * Looks up the "RawCacheEntity" class in the schema and resolves each column by its name;
         * super(3, true) matches the three addColumnDetails calls.
         */
        public RawCacheEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RawCacheEntity");
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
            this.lastUpdatedTimestampIndex = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments are cast to this type, so passing another ColumnInfo subclass throws
            // ClassCastException.
            RawCacheEntityColumnInfo source = (RawCacheEntityColumnInfo) columnInfo;
            RawCacheEntityColumnInfo target = (RawCacheEntityColumnInfo) columnInfo2;
            target.urlIndex = source.urlIndex;
            target.dataIndex = source.dataIndex;
            target.lastUpdatedTimestampIndex = source.lastUpdatedTimestampIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, so the
     * proxy cannot be used before injection.
     */
    public ProxyState<UrlCacheEntry> proxyState;
    /**
     * Set alongside proxyState from the object context; it supplies the column keys for all row
     * reads and writes.
     */
    public RawCacheEntityColumnInfo columnInfo;

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public String toString() {
        // An invalid object returns a fixed text, because the getters below would fail their
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are appended in schema order, each wrapped in braces and separated by commas.
        StringBuilder builder = StringAppender.create("RawCacheEntity = proxy[", "{url:");
        builder.append(getUrl());
        builder.append("}");
        builder.append(",");
        builder.append("{data:");
        builder.append(getData());
        builder.append("}");
        builder.append(",");
        builder.append("{lastUpdatedTimestamp:");
        builder.append(getLastUpdatedTimestamp());
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }
}
