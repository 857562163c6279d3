/*
 * Backs a ScalarTokenEntity with one row of the "ScalarTokenEntity" table, keyed by serverUrl and
 * holding a token string. The static block declares the schema this class expects, and
 * ScalarTokenEntityColumnInfo resolves each field's column index from the live schema; every
 * accessor reads and writes through those indices. A proxy takes its realm, row and column info
 * from the thread-local object context in realm$injectObjectContext, so that context must be
 * filled before construction and cleared after. insert, insertOrUpdate and insertOrUpdateAll write
 * unmanaged objects straight into the table and return row indices, while copyOrUpdate returns a
 * managed proxy; each uses a per-call cache of objects already handled.
 */
package io.realm;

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
import app.model2.ScalarTokenEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class ScalarTokenEntityProxy extends ScalarTokenEntity
    implements RealmObjectProxy {

    /**
     * Holds the column index of each field in the opened file. The indices come from the schema at
     * runtime, not from the order of declarations, so every accessor and write path must go
     * through them.
     */
    public static final class ScalarTokenEntityColumnInfo extends ColumnInfo {
        public long serverUrlIndex;
        public long tokenIndex;
        public long maxColumnIndexValue;

        public ScalarTokenEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns, matching serverUrl and token.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScalarTokenEntity");
            // addColumnDetails returns the column index for the named field; the field and its
            // column share the same name.
            this.serverUrlIndex = addColumnDetails("serverUrl", "serverUrl", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
            // maxColumnIndexValue sizes the OsObjectBuilder that copyOrUpdate creates.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of dst with the one from src. A field added to this class must be
         * copied here too, or dst keeps its old index.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ScalarTokenEntityColumnInfo srcInfo = (ScalarTokenEntityColumnInfo) src;
            final ScalarTokenEntityColumnInfo dstInfo = (ScalarTokenEntityColumnInfo) dst;
            dstInfo.serverUrlIndex = srcInfo.serverUrlIndex;
            dstInfo.tokenIndex = srcInfo.tokenIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * The schema this class expects the file to have, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ScalarTokenEntityColumnInfo columnInfo;
    /**
     * Both columnInfo and proxyState are null until realm$injectObjectContext runs. Every accessor
     * dereferences them, so a proxy cannot be used before injection.
     */
    public ProxyState<ScalarTokenEntity> proxyState;

    static {
        // Array sizes must match the declared properties: two persisted and no computed ones.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // serverUrl is the column that insert, insertOrUpdate and copyOrUpdate search as the
        // primary key.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("serverUrl", Property.convertFromRealmFieldType(stringType, true), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("token", Property.convertFromRealmFieldType(stringType, true), false, false);
        // The table name must match the one ScalarTokenEntityColumnInfo looks up, or the column
        // indices cannot be resolved.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ScalarTokenEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public ScalarTokenEntityProxy() {
        // proxyState must already be set by realm$injectObjectContext at this point. This call
        // ends the construction phase that the setters test through underConstruction.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The proxy takes its realm, row and column keys from the thread-local context, which the
        // caller must fill before constructing it. A second call keeps the state it already has.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ScalarTokenEntityColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ScalarTokenEntity>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$serverUrl() {
        // The Realm is validated before every row read. The column index comes from columnInfo, so
        // the read works wherever the column sits in the file.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.serverUrlIndex);
    }

    @Override
    public void realmSet$serverUrl(String value) {
        // The primary key can only be set while the object is under construction
        if (!proxyState.underConstruction) {
            // During construction the call returns without writing anything. The key reaches the
            // row only when the row is created, through createRowWithPrimaryKey or
            // OsObjectBuilder.
            throw ProxyErrors.exception(proxyState.realm, "Primary key field 'serverUrl' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$token() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tokenIndex);
    }

    @Override
    public void realmSet$token(String value) {
        if (proxyState.underConstruction) {
            // During construction the value is only written when default values are accepted
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'token' to null.");
            }
            // The under-construction write goes through the table with the row index and passes
            // true as its last flag, whereas the insert paths pass false.
            row.getTable().setString(columnInfo.tokenIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the Realm is validated before the null check, so a closed Realm
        // fails first even when the value is null.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'token' to null.");
        }
        proxyState.row.setString(columnInfo.tokenIndex, value);
    }

    /**
     * Returns the row index written for object and records it in cache under the source object.
     * Example: inserting two unmanaged objects that both have serverUrl "a" creates a row for the
     * first, then throws a duplicate key exception on the second.
     */
    public static long insert(Realm realm, ScalarTokenEntity object, Map<RealmModel,Long> cache) {
        // An object already managed by the same file (same canonical path) keeps its row, and its
        // index is returned without writing anything.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(ScalarTokenEntity.class);
        // The raw table pointer feeds the static native find and set calls below.
        long tableNativePtr = table.nativePtr;

        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ScalarTokenEntityColumnInfo columnInfo = (ScalarTokenEntityColumnInfo) schema.columnIndices.getColumnInfo(ScalarTokenEntity.class);
        long pkColumnKey = columnInfo.serverUrlIndex;
        String primaryKeyValue = object.realmGet$serverUrl();
        // A null primary key skips the lookup and always creates a new row.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : Table.NO_MATCH;
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: an existing row with this primary key throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before the token is written, so the mapping is already in cache if
        // that write fails.
        cache.put(object, rowIndex);
        String realmGet$token = object.realmGet$token();
        // A null token is left unwritten here, while insertOrUpdate writes null explicitly so that
        // an existing row's old token is cleared.
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert but never throws on an existing key. Example: an unmanaged object has
     * serverUrl "a" and token null, and a row "a" already holds token "t". That row is reused and
     * its token becomes null.
     */
    public static long insertOrUpdate(Realm realm, ScalarTokenEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(ScalarTokenEntity.class);
        long tableNativePtr = table.nativePtr;

        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ScalarTokenEntityColumnInfo columnInfo = (ScalarTokenEntityColumnInfo) schema.columnIndices.getColumnInfo(ScalarTokenEntity.class);
        long pkColumnKey = columnInfo.serverUrlIndex;
        String primaryKeyValue = object.realmGet$serverUrl();
        // An existing row with this primary key is reused and its token overwritten.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : Table.NO_MATCH;
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$token = object.realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The table, column info and key column are looked up once for the whole batch. Every element
     * is cast to ScalarTokenEntity, so the iterator must yield only such objects; otherwise a
     * ClassCastException ends the loop after the earlier rows have been written.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(ScalarTokenEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ScalarTokenEntityColumnInfo columnInfo = (ScalarTokenEntityColumnInfo) schema.columnIndices.getColumnInfo(ScalarTokenEntity.class);
        long pkColumnKey = columnInfo.serverUrlIndex;
        while (objects.hasNext()) {
            ScalarTokenEntity object = (ScalarTokenEntity) objects.next();
            // Objects already in the cache, including repeats in the iterator, are written only
            // once.
            if(!cache.containsKey(object)) {
                // Objects from the same file are recorded with their own row index and not
                // rewritten.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = object.realmGet$serverUrl();
                long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : Table.NO_MATCH;
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$token = object.realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a managed proxy for object. With update false no lookup is made and a new row is
     * always built. With update true, an existing row with the same serverUrl is wrapped and
     * overwritten; if there is none, a new row is built.
     */
    public static ScalarTokenEntity copyOrUpdate(Realm realm, ScalarTokenEntityColumnInfo columnInfo, ScalarTokenEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check runs before the path check, so an object managed on another
                // thread is rejected even when it belongs to the same Realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by the same file is returned as is, with nothing
                // copied or written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // This thread-local context is shared by every proxy constructed on this thread.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object met earlier in the same copy gets the proxy made for it then, so each
        // source is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScalarTokenEntity) cachedRealmObject;
        }

        ScalarTokenEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(ScalarTokenEntity.class);
            long pkColumnKey = columnInfo.serverUrlIndex;
            // Searches the key column for the source's serverUrl; whether a row matches decides
            // between update and create.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$serverUrl());
            // No row has this primary key, so the object is created as new instead of updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The thread-local context is filled only while the proxy is constructed and is
                // cleared in finally, so a failing constructor does not leave this row on the
                // thread for the next proxy.
                try {
                    UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
                    objectContext.realm = realm;
                    objectContext.row = existingRow;
                    objectContext.columnInfo = columnInfo;
                    // Defaults are refused, so constructing the proxy writes nothing to the
                    // existing row; the values are written afterwards by the builder.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String>emptyList();
                    realmObject = new ScalarTokenEntityProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Write the given values onto the existing row
            OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(ScalarTokenEntity.class), columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.serverUrlIndex, object.realmGet$serverUrl());
            builder.addString(columnInfo.tokenIndex, object.realmGet$token());
            builder.updateExistingObject();
        } else {
            // The proxy is cached under the source object, so nested references to the same source
            // reuse it.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ScalarTokenEntity) cachedCopy;
            } else {
                OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(ScalarTokenEntity.class), columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.serverUrlIndex, object.realmGet$serverUrl());
                builder.addString(columnInfo.tokenIndex, object.realmGet$token());
                // The new row holds both values before any proxy wraps it.
                UncheckedRow uncheckedRow = builder.createNewObject();

                // Wrap the new row in a proxy and cache it
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                // The context receives column info read fresh from the schema, not the columnInfo
                // argument.
                ColumnInfo columnInfoForScalarTokenEntity = schema.columnIndices.getColumnInfo(ScalarTokenEntity.class);
                copyContext.realm = realm;
                copyContext.row = uncheckedRow;
                copyContext.columnInfo = columnInfoForScalarTokenEntity;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = Collections.<String>emptyList();
                realmObject = new ScalarTokenEntityProxy();
                // Cleared right after construction so the next proxy on this thread does not
                // inherit this row.
                copyContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // This is the proxy of either the updated existing row or the newly created one; in both
        // cases it is also stored in cache.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object gives fixed text without reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ScalarTokenEntity = proxy[{serverUrl:a},{token:t}]. A null value prints
        // as null.
        StringBuilder stringBuilder = new StringBuilder("ScalarTokenEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("serverUrl:");
        stringBuilder.append(realmGet$serverUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends only on file path, table and row, not on field values, so it matches
     * equals.
     */
    @Override
    public int hashCode() {
        // Uses canonicalPath, the same value equals compares, so equal proxies get the same hash.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // 17 is the seed, and each of the three parts is mixed in with a factor of 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into an int: index 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file,
     * whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a subclass instance is never equal.
        if (o == null || ScalarTokenEntityProxy.class != o.getClass()) return false;

        ScalarTokenEntityProxy aScalarTokenEntity = (ScalarTokenEntityProxy)o;

        // A null path equals only another null path; the table name check below follows the same
        // rule.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aScalarTokenEntity.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aScalarTokenEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aScalarTokenEntity.proxyState.row.getIndex()) return false;

        return true;
    }

}
