/*
 * Maps a UserEntity onto a row of a table with three required string columns, where userId is the
 * indexed primary key. The static block fixes the expected schema, and UserEntityColumnInfo
 * resolves the live column keys. Each proxy reads and writes its row through the columnInfo and
 * proxyState fields that realm$injectObjectContext fills from the thread-local object context.
 * copyOrUpdate returns managed proxies: it finds an existing row by userId when update is set, and
 * otherwise creates one through OsObjectBuilder, recording each source in a cache of proxies. The
 * two insertOrUpdate methods write columns through native calls and cache row indices instead of
 * building proxies, while equals and hashCode identify a proxy by realm path, table name and row
 * index.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import app.util.text.StringAppender;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.UserEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for {@link UserEntity} objects.
 */
public class UserEntityProxy extends UserEntity
    implements RealmObjectProxy {

    /**
     * Schema description of the UserEntity table, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both fields stay null until realm$injectObjectContext runs. Each accessor dereferences them
     * without a check, so a proxy must be bound before it is used.
     */
    public UserEntityColumnInfo columnInfo;
    public ProxyState<UserEntity> proxyState;

    // Schema of the UserEntity table: userId, displayName, avatarUrl
    static {
        // The array length must equal the number of columns added below, three here.
        long[] properties = new long[3];
        // No computed properties are declared for this table.
        long[] computedProperties = new long[0];
        // All three columns share this string type.
        RealmFieldType type = RealmFieldType.STRING;
        // The two true flags make userId the primary key and indexed; the other two columns get
        // neither.
        properties[0] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(type, true), true, true);
        // As with userId, the true passed to convertFromRealmFieldType marks displayName as
        // required, and realmSet$displayName rejects null to match.
        properties[1] = Property.nativeCreatePersistedProperty("displayName", Property.convertFromRealmFieldType(type, true), false, false);
        // avatarUrl is likewise required, and realmSet$avatarUrl rejects null.
        properties[2] = Property.nativeCreatePersistedProperty("avatarUrl", Property.convertFromRealmFieldType(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("UserEntity", null);
        // Attaches the three native property handles to the native schema object.
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), properties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Column keys of UserEntity looked up in a live schema: f is userId, g is displayName, h is
     * avatarUrl.
     */
    @SuppressWarnings("all")
    public static final class UserEntityColumnInfo extends ColumnInfo {

        /**
         * Key of the primary key column, used for every lookup by userId.
         */
        public long userIdIndex;
        public long displayNameIndex;
        public long avatarUrlIndex;
        /**
         * Largest column key reported by the schema; every OsObjectBuilder created in copyOrUpdate
         * receives it.
         */
        public long maxColumnIndexValue;

        public UserEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 must match the number of columns resolved in this constructor.
            super(3, true);
            // Each key below is found by column name, so the live table's column order does not
            // matter.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserEntity");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        @SuppressWarnings("all")
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be of this class or the casts throw ClassCastException. Every
            // field, maxColumnIndexValue included, is carried over.
            final UserEntityColumnInfo src_ = (UserEntityColumnInfo) src;
            final UserEntityColumnInfo dst_ = (UserEntityColumnInfo) dst;
            dst_.userIdIndex = src_.userIdIndex;
            dst_.displayNameIndex = src_.displayNameIndex;
            dst_.avatarUrlIndex = src_.avatarUrlIndex;
            dst_.maxColumnIndexValue = src_.maxColumnIndexValue;
        }
    }

    /**
     * proxyState is only set in realm$injectObjectContext, so it must already be bound here; setConstructionFinished() ends the creation phase, after
     * which the userId setter throws.
     */
    public UserEntityProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the current object context.
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call keeps the first binding and ignores the current context.
        if (proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that the creator stored in the thread-local
        // context just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the creator stored a UserEntityColumnInfo in the context.
        columnInfo = (UserEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // This flag decides whether the displayName and avatarUrl setters write anything while the
        // proxy is still under construction.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        // Fails before the row is touched if the Realm is no longer valid. The value is read fresh
        // on each call and never cached.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    // The primary key may only be set while the object is being created.
    @Override
    @SuppressWarnings("cast")
    public void realmSet$userId(String value) {
        // While underConstruction is still true the call writes nothing, because the key is set when the row is
        // created.
        ProxyState<UserEntity> proxyState = this.proxyState;
        // After construction every call throws, even one passing the current value.
        if (!proxyState.underConstruction) {
            throw ProxyErrors.exception(proxyState.realm, "Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.realm.checkIfValid();
        // Reads the displayName cell of the bound row on each call.
        return proxyState.row.getString(columnInfo.displayNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$displayName(String value) {
        // During creation a write happens only if the context flag copied into proxyState.acceptDefaultValue is true; copyOrUpdate
        // always sets it false, so these calls are skipped there.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            // Null is rejected in both paths before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayName' to null.");
            }
            // Written through the table with true as the last argument, whereas the managed path
            // below goes through row.setString.
            row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            return;
        }
        // The validity check comes before the null test, so on an invalid Realm the validity error
        // is raised first.
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'displayName' to null.");
        }
        proxyState.row.setString(columnInfo.displayNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        // Reads the avatarUrl cell of the bound row on each call.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.avatarUrlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$avatarUrl(String value) {
        // Follows the same rules as realmSet$displayName: during construction it writes only with
        // acceptDefaultValue set, and null is always rejected.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
            }
            row.getTable().setString(columnInfo.avatarUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
        }
        proxyState.row.setString(columnInfo.avatarUrlIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    // Copies an object into the Realm; with update set, an existing row with the same userId is updated.
    @SuppressWarnings("all")
    public static UserEntity copyOrUpdate(Realm realm, UserEntityColumnInfo columnInfo, UserEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unmanaged object skips these checks and goes to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A Realm opened on another thread is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm, so no copy is needed.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Returned as is and not added to the cache.
                    return object;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> objectContext = BaseRealm.objectContext;
        // Fetched once here; the update path below fills and clears this same context.
        final BaseRealm.RealmObjectContext context = objectContext.get();
        // An object already copied earlier in the same cache resolves to the proxy made then, so a
        // graph that holds it twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserEntity) cachedRealmObject;
        }

        UserEntity realmObject = null;
        // Starts as update and turns false when no row has the key, so this one flag picks the
        // path below.
        boolean canUpdate = update;
        if (canUpdate) {
            // Example: with update true and a row already keyed "a", the proxy binds to that row
            // and the builder overwrites it; with no such row, a new one is created instead.
            Table table = realm.schema.getTable(UserEntity.class);
            // NO_MATCH means no row has this userId yet, so the insert path below is used instead.
            long rowIndex = table.findFirstString(columnInfo.userIdIndex, object.realmGet$userId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    // With acceptDefaultValue false, the setters skip writing while the proxy is
                    // being constructed.
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    // The constructor binds to the context filled just above, then ends
                    // construction.
                    realmObject = new UserEntityProxy();
                    // Cached before the write, so the same source resolves to this proxy from now
                    // on.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clears the context even if the proxy constructor throws, so a later proxy
                    // cannot bind to this row.
                    context.clear();
                }
            }
        }

        if (canUpdate) {
            // Looked up again because the earlier table variable belongs to the block above.
            Table table = realm.schema.getTable(UserEntity.class);
            // Overwrites all three columns, userId included, on the existing row that the proxy
            // above is bound to.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addString(columnInfo.displayNameIndex, object.realmGet$displayName());
            builder.addString(columnInfo.avatarUrlIndex, object.realmGet$avatarUrl());
            // Applies the three values to the row that holds this userId.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            // A hit here returns the cached proxy instead of creating a second row.
            if (cachedCopy != null) {
                realmObject = (UserEntity) cachedCopy;
            } else {
                Table table = realm.schema.getTable(UserEntity.class);
                // The builder collects all three values, so the row is created with its key and
                // fields in one step.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
                builder.addString(columnInfo.displayNameIndex, object.realmGet$displayName());
                builder.addString(columnInfo.avatarUrlIndex, object.realmGet$avatarUrl());
                // L creates the new row; the proxy is then bound to it through the context, as in
                // the update path.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newContext = objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                // This branch binds the proxy with the column info held by the Realm's schema
                // rather than the columnInfo argument.
                ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(UserEntity.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row;
                newContext.columnInfo = schemaColumnInfo;
                // As in the update path, setter calls made during construction write nothing.
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = excludeFields;
                realmObject = new UserEntityProxy();
                // Cleared right after construction so no later proxy binds to this row.
                newContext.clear();
                // Cached after binding, so a repeat of the same source returns this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Never null here, because every path above assigns realmObject or throws.
        return realmObject;
    }

    // Inserts or updates a single object and returns its row index.
    public static long insertOrUpdate(Realm realm, UserEntity object, Map<RealmModel, Long> cache) {
        // A managed object already in this Realm returns its own row index and nothing is written.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(UserEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        // Column keys come from the Realm's own schema, not from the caller.
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) schema.columnIndices.getColumnInfo(UserEntity.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        // With a null key the lookup is skipped and a row is created with a null key.
        if (primaryKeyValue != null) {
            // Example: if key "a" is stored at row 3, this returns 3 and that row is reused;
            // otherwise a row keyed "a" is created below.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row holds only the key; the other two columns are set below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the columns are written; the batch insertOrUpdate uses this map to skip objects it has already
        // handled.
        cache.put(object, rowIndex);

        String realmGet$displayName = object.realmGet$displayName();
        // Unlike the setters, null is stored here as a null cell rather than rejected.
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        // avatarUrl follows the same null rule as displayName.
        String realmGet$avatarUrl = object.realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
        }
        // Returns the same row index that was recorded in the cache.
        return rowIndex;
    }

    // Inserts or updates every object of the iterator that is not cached yet.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column keys are resolved once for the whole batch.
        Table table = realm.schema.getTable(UserEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        UserEntityColumnInfo columnInfo = (UserEntityColumnInfo) schema.columnIndices.getColumnInfo(UserEntity.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        UserEntity object = null;
        while (objects.hasNext()) {
            object = (UserEntity) objects.next();
            // An object already written in this batch or an earlier one is skipped entirely.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already in this Realm is only recorded with its own row index, and nothing
            // is written. Unlike the single-object method, this path does update the cache.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                continue;
            }
            // From here each object takes the same path as the single-object insertOrUpdate: find
            // or create the row by userId, cache it, then write displayName and avatarUrl.
            String primaryKeyValue = object.realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the writes, so a later duplicate in the same iterator is skipped by
            // the check above.
            cache.put(object, rowIndex);
            String realmGet$displayName = object.realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
            }
            String realmGet$avatarUrl = object.realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is appended by calling its getter, so every part reads the row. StringBuilder
        // appends a null value as the text null.
        StringBuilder stringBuilder = StringAppender.create("UserEntity = proxy[", "{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl());
        return StringAppender.build(stringBuilder, "}", "]");
    }

    @Override
    public int hashCode() {
        // Identity is realm path, table name and row index, the same three parts that equals
        // compares.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Seed 17 and multiplier 31. With a null path, a null table name and row 0, the result is
        // 17 * 31 * 31 * 31 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for example 4294967297 (2^32+1) gives 1 ^
        // 4294967297 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain UserEntity never equals a proxy. Two proxies
        // on the same row are equal.
        if (o == null || UserEntityProxy.class != o.getClass()) return false;

        UserEntityProxy aUserEntity = (UserEntityProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aUserEntity.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table still differ when the row indices differ, so two rows of one
        // table never compare equal.
        if (proxyState.row.getIndex() != aUserEntity.proxyState.row.getIndex()) return false;

        return true;
    }
}
