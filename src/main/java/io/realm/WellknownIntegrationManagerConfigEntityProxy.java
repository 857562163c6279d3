/*
 * Binds a WellknownIntegrationManagerConfigEntity to one row of its Realm table, whose three
 * columns are a long id primary key and the strings apiUrl and uiUrl. The static block describes
 * that expected schema, and the nested column-info class resolves each field's column index from
 * the live schema. copyOrUpdate and the two insertOrUpdate methods write a plain object's fields
 * into the table, finding the target row by id and creating it when none matches. The cache map
 * passed in records each source object's result, so a repeated object is written once. Instances
 * take their realm, row and column info from the thread's object context in
 * realm$injectObjectContext, and every accessor reads or writes that row.
 */
package io.realm;

import model.WellknownIntegrationManagerConfigEntity;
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

public class WellknownIntegrationManagerConfigEntityProxy extends WellknownIntegrationManagerConfigEntity
        implements RealmObjectProxy {

    /**
     * Schema this class expects for its table, built once in the static block.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes for this proxy's table, taken from the object context in
     * realm$injectObjectContext.
     */
    public WellknownIntegrationManagerConfigEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this proxy; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<WellknownIntegrationManagerConfigEntity> proxyState;

    static {
        // Three persisted columns and no computed ones; the array order is the order in which they
        // are added to the schema info.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // Only id gets both trailing flags set, which marks it as the primary key; the true
        // argument to convertFromRealmFieldType marks each of the three columns as required.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("apiUrl", Property.convertFromRealmFieldType(stringType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("uiUrl", Property.convertFromRealmFieldType(stringType, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("WellknownIntegrationManagerConfigEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Returns a managed copy of object in realm. When update is true it rewrites an existing row
     * with the same id, and otherwise it inserts a new row. Example: with update true and id 42
     * absent from the table, the lookup gives NO_MATCH, canUpdate turns false, and a new row with
     * id 42 is created.
     */
    public static WellknownIntegrationManagerConfigEntity copyOrUpdate(Realm realm, WellknownIntegrationManagerConfigEntityColumnInfo columnInfo, WellknownIntegrationManagerConfigEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy from a realm on another thread throws IllegalArgumentException. One at
        // the same path is returned as is. A proxy whose realm is null falls through and is copied
        // like a plain object.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this call chain returns its earlier copy, so repeated
        // references map to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WellknownIntegrationManagerConfigEntity) cachedRealmObject;
        }

        WellknownIntegrationManagerConfigEntity realmObject = null;
        // canUpdate starts as update and is cleared when no row holds the object's id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(WellknownIntegrationManagerConfigEntity.class);
            // The row is found by the id primary key; when nothing matches, the update turns into
            // an insert below.
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built, so
                    // realm$injectObjectContext, which reads it, binds the proxy to the found row.
                    // The finally block empties the context again even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.WellknownIntegrationManagerConfigEntityProxy();
                    // The mapping is cached before the fields are written, so the rest of the copy
                    // already sees this object as handled.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.schema.getTable(WellknownIntegrationManagerConfigEntity.class);
            // maxColumnIndexValue sizes the builder for every column index of the table, and flags
            // passes on the caller's import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, object.getId());
            builder.addString(columnInfo.apiUrlIndex, object.getApiUrl());
            builder.addString(columnInfo.uiUrlIndex, object.getUiUrl());

            // Overwrites all three columns of the matched row, with id rewritten to the same value
            // it was found by.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (WellknownIntegrationManagerConfigEntity) cachedCopy;
            } else {
                // Insert path: build a row from the object's three values, then wrap it in a new
                // proxy bound to that row.
                Table table = realm.schema.getTable(WellknownIntegrationManagerConfigEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                // Add all non-"object reference" fields
                builder.addInteger(columnInfo.idIndex, object.getId());
                builder.addString(columnInfo.apiUrlIndex, object.getApiUrl());
                builder.addString(columnInfo.uiUrlIndex, object.getUiUrl());

                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // Column info here comes from the realm's schema, not from the columnInfo
                // argument.
                ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class);
                newObjectContext.set(realm, row, rowColumnInfo, false, Collections.<String> emptyList());
                io.realm.WellknownIntegrationManagerConfigEntityProxy realmObjectCopy = new io.realm.WellknownIntegrationManagerConfigEntityProxy();
                // Cleared right after construction so that later proxies on this thread do not
                // bind to this row.
                newObjectContext.clear();

                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Writes object into its table without building a proxy and returns the index of its row. A
     * managed object at this realm's path is not rewritten, and its own row index is returned.
     * Otherwise the row with the same id is reused, or created when none matches, and both string
     * columns are overwritten, with a null value written as null.
     */
    public static long insertOrUpdate(Realm realm, WellknownIntegrationManagerConfigEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.schema.getTable(WellknownIntegrationManagerConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        WellknownIntegrationManagerConfigEntityColumnInfo columnInfo = (WellknownIntegrationManagerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class);
        Long primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idIndex, object.getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds a row whose id column holds the object's id and returns
            // that row's index.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, object.getId());
        }
        // Cached before the field writes so that callers can map this object to its row.
        cache.put(object, rowIndex);
        String realmGet$apiUrl = object.getApiUrl();
        // Each string column is either set or explicitly nulled, so a value left in a reused row
        // is always replaced.
        if (realmGet$apiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiUrlIndex, rowIndex, realmGet$apiUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiUrlIndex, rowIndex, false);
        }
        String realmGet$uiUrl = object.getUiUrl();
        if (realmGet$uiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uiUrlIndex, rowIndex, realmGet$uiUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uiUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object logic to every element of objects, looking up the table
     * and column info once before the loop. Objects already in cache are skipped, so an object
     * repeated in the iterator, or written earlier with the same cache, is written once. Managed
     * objects at this realm's path only have their existing row index recorded. Every element must
     * be this entity type, or the cast throws ClassCastException.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(WellknownIntegrationManagerConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        WellknownIntegrationManagerConfigEntityColumnInfo columnInfo = (WellknownIntegrationManagerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(WellknownIntegrationManagerConfigEntity.class);
        while (objects.hasNext()) {
            WellknownIntegrationManagerConfigEntity object = (WellknownIntegrationManagerConfigEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // continue skips the writes, because that row already holds this object's
                    // values.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Long primaryKeyValue = object.getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.idIndex, object.getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, object.getId());
                }
                cache.put(object, rowIndex);
                String realmGet$apiUrl = object.getApiUrl();
                if (realmGet$apiUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.apiUrlIndex, rowIndex, realmGet$apiUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apiUrlIndex, rowIndex, false);
                }
                String realmGet$uiUrl = object.getUiUrl();
                if (realmGet$uiUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uiUrlIndex, rowIndex, realmGet$uiUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uiUrlIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getId(){
        // checkIfValid runs before every read, so a realm that can no longer be used fails here
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value){
        // During construction the value is dropped, since the id already comes from the bound row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field. Once the primary key has been set in the constructor, it cannot be changed.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even when the value equals the current id.
        throw new io.realm.exceptions.RealmException("Primary key field '" + "id" + "' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getApiUrl(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiUrlIndex);
    }

    @Override
    public void setApiUrl(String value){
        // During construction a value is written only when the context accepted defaults. It goes
        // straight to the table with the last argument true, flagging it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'apiUrl' to null.");
            }
            row.getTable().setString(columnInfo.apiUrlIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the order is: validity check, null rejected with
        // IllegalArgumentException, then the bound row's column is set.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'apiUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.apiUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getUiUrl(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uiUrlIndex);
    }

    @Override
    public void setUiUrl(String value){
        // Follows the same rules as setApiUrl, applied to the uiUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'uiUrl' to null.");
            }
            row.getTable().setString(columnInfo.uiUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'uiUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uiUrlIndex, value);
    }

    /**
     * Marks construction finished; after this the setters take their non-construction branches and
     * setId throws.
     */
    public WellknownIntegrationManagerConfigEntityProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState(){
        return (ProxyState<WellknownIntegrationManagerConfigEntity>) proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once: a proxy that already has a state keeps it, so a second call cannot
        // rebind it to another row.
        if (proxyState != null) {
            return;
        }
        // Every value comes from the thread's object context, which the caller fills right before
        // constructing the proxy, as copyOrUpdate does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WellknownIntegrationManagerConfigEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WellknownIntegrationManagerConfigEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact instances of this proxy class can be equal, so a plain entity or a subclass
        // returns false.
        if (o == null || WellknownIntegrationManagerConfigEntityProxy.class != o.getClass()) return false;
        WellknownIntegrationManagerConfigEntityProxy aWellknownIntegrationManagerConfigEntity = (WellknownIntegrationManagerConfigEntityProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWellknownIntegrationManagerConfigEntity.proxyState.getRealm$realm().getPath();
        // Two proxies are equal when realm path, table name and row index all match, whatever
        // field values they hold.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWellknownIntegrationManagerConfigEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aWellknownIntegrationManagerConfigEntity.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the same three parts that equals compares, starting at 17 and multiplying by 31
        // before each part. The long row index is folded to an int by xoring its high and low
        // halves: row 7 gives 7, and row 2^32 gives 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy prints fixed text without touching the row. Example: id 5, apiUrl "a"
        // and uiUrl "b" give WellknownIntegrationManagerConfigEntity =
        // proxy[{id:5},{apiUrl:a},{uiUrl:b}].
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("WellknownIntegrationManagerConfigEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("apiUrl");
        stringBuilder.append(":");
        stringBuilder.append(getApiUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uiUrl");
        stringBuilder.append(":");
        stringBuilder.append(getUiUrl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column indexes of the entity's three fields in the live schema, plus the highest
     * column index, which is used to size object builders.
     */
    public static final class WellknownIntegrationManagerConfigEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long apiUrlIndex;
        public long uiUrlIndex;
        public long maxColumnIndexValue;

        public WellknownIntegrationManagerConfigEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns this info tracks.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WellknownIntegrationManagerConfigEntity");
            // The Java field name and the column name are the same for all three fields.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.apiUrlIndex = addColumnDetails("apiUrl", "apiUrl", objectSchemaInfo);
            this.uiUrlIndex = addColumnDetails("uiUrl", "uiUrl", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final WellknownIntegrationManagerConfigEntityColumnInfo srcInfo = (WellknownIntegrationManagerConfigEntityColumnInfo) src;
            final WellknownIntegrationManagerConfigEntityColumnInfo dstInfo = (WellknownIntegrationManagerConfigEntityColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.apiUrlIndex = srcInfo.apiUrlIndex;
            dstInfo.uiUrlIndex = srcInfo.uiUrlIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }
}
