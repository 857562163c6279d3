/*
 * Binds an IgnoredUserEntity to one row of a table with a single required string column, and turns
 * objects into such rows. realm$injectObjectContext copies the filled shared object context into
 * proxyState and columnInfo, which the accessors, equals and hashCode then read. copyOrUpdate
 * builds a row through an object builder and caches one proxy per source object. insertOrUpdate
 * and insertOrUpdateList write rows directly and cache row indices. The table has no primary key,
 * so no path ever looks up an existing row by value: each unmanaged object becomes a new row.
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
import app.model2.IgnoredUserEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Row-backed proxy for IgnoredUserEntity, which has the single string column userId. Its setters
 * reject null, but insertOrUpdate writes whatever the getter returns.
 */
public class IgnoredUserEntityProxy extends IgnoredUserEntity
        implements RealmObjectProxy {

    /**
     * Created once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo =
            createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so any accessor, equals or
     * hashCode on an unbound proxy throws NullPointerException.
     */
    public IgnoredUserEntityColumnInfo columnInfo;
    public ProxyState<IgnoredUserEntity> proxyState;


    public static final class IgnoredUserEntityColumnInfo extends ColumnInfo {

        public long userIdIndex;
        public long maxColumnIndexValue;

        public IgnoredUserEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 must equal the number of addColumnDetails calls below.
            super(1, true);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IgnoredUserEntity");

            // The index is resolved by name from the passed schema info, so the column's position
            // in the table does not matter.
            this.userIdIndex = this.addColumnDetails("userId", "userId", objectSchemaInfo);

            // Used as the size of the OsObjectBuilder in copyOrUpdate.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Both fields must be copied. A missing one keeps a stale index after a schema refresh.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo target) {
            final IgnoredUserEntityColumnInfo src = (IgnoredUserEntityColumnInfo) other;
            final IgnoredUserEntityColumnInfo dst = (IgnoredUserEntityColumnInfo) target;
            dst.userIdIndex = src.userIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public IgnoredUserEntityProxy() {
        // proxyState is set only by realm$injectObjectContext, so that method must have run for
        // this proxy before this line, or it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a repeated call keeps the state that is already bound.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Fields are copied straight from the context, so it must be filled before the proxy is
        // constructed. It is read only this once.
        columnInfo = (IgnoredUserEntityColumnInfo) context.columnInfo;
        proxyState = new ProxyState<IgnoredUserEntity>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getUserId() {
        // The Realm is validated before each read, and the value comes from the row every time.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(String value) {
        // Null is rejected on both paths before the row is touched, so a failed call leaves the
        // stored value unchanged.
        if (proxyState.underConstruction) {
            // With defaults not accepted this returns before the null check, so a null passed
            // while the proxy is being built is dropped without an exception.
            if(!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null ) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            // The trailing true marks the write as a default value. It goes through the table
            // rather than the plain row setter used after construction.
            row.getTable ().setString(columnInfo.userIdIndex, row.getIndex (),value,true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                this.proxyState.row.setString(columnInfo.userIdIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // isRequired true makes userId non-nullable, matching the checks in setUserId. The two
        // false flags mean no primary key and no index, so rows are never found by userId.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("IgnoredUserEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        return info;
    }

    /**
     * Returns a managed proxy for the object. An object already managed by a Realm with the same
     * path is returned as is. An object seen earlier in the same cache returns the proxy created
     * for it then.
     */
    public static IgnoredUserEntity copyOrUpdate(
            Realm realm, IgnoredUserEntityColumnInfo columnInfo,
            IgnoredUserEntity object,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The object is already managed and belong to the right Realm.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only a managed object has a Realm here. An unmanaged subclass instance falls through
            // to the copy below.
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // Objects from a Realm that differs in this field are refused with the
                // other-thread error, even if their path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives here, so no copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Looking up the cache first makes repeated references to one object map to one proxy and
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IgnoredUserEntity) cachedRealmObject;
        }
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IgnoredUserEntity) cachedRealmObject;
        } else {
            Table table = realm.schema.getTable(IgnoredUserEntity.class);
            // The builder is sized from the column info, which covers every column in the table,
            // not just userId.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // The source object's value goes into the builder with no null check, unlike
            // setUserId.
            builder.addString(columnInfo.userIdIndex, object.getUserId ());

            // Create the underlying object and cache it
            UncheckedRow uncheckedRow = builder.createNewObject();
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            // checkIndices must run before columnIndices is read.
            schema.checkIndices();
            ColumnInfo entityColumnInfo = schema.columnIndices.getColumnInfo(IgnoredUserEntity.class);
            List<String> excludeFields = Collections.emptyList();
            // realm$injectObjectContext reads these five fields. They are filled before the proxy
            // below is constructed.
            context.realm = realm;
            context.row = uncheckedRow;
            context.columnInfo = entityColumnInfo;
            // false makes setUserId ignore calls made while the proxy is being built, so the row
            // keeps the value the builder wrote.
            context.acceptDefaultValue = false;
            context.excludeFields = excludeFields;
            IgnoredUserEntity objectProxy = new IgnoredUserEntityProxy();
            // Cleared right after construction so a later construction cannot pick up this row or
            // Realm.
            context.clear();

            // The proxy is cached only after the row and proxy exist, so a failure before this
            // point leaves no entry.
            cache.put(object, (RealmObjectProxy) objectProxy);

            return objectProxy;
        }
    }

    /**
     * Same contract as the single-object copy: an object managed under this path returns its own
     * index and is not rewritten. Any other object gets a fresh row.
     */
    public static long insertOrUpdate(Realm realm, IgnoredUserEntity object, Map<RealmModel, Long> cache) {
        // Already managed by this Realm: reuse its row
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
            // Such an object is not added to cache here, unlike in insertOrUpdateList, which
            // records its index.
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(IgnoredUserEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        IgnoredUserEntityColumnInfo columnInfo = (IgnoredUserEntityColumnInfo) schema.columnIndices.getColumnInfo(IgnoredUserEntity.class);
        // The cache is not consulted and there is no key to search, so every call for an unmanaged
        // object appends a new row, even for an object written before.
        long rowIndex = OsObject.createRow(table);
        // Cached before the value is written.
        cache.put(object, rowIndex);
        String realmGet$userId = object.getUserId();
        // nativeSetString is only given non-null values. A null userId goes through nativeSetNull
        // instead.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The table and column info are resolved even for an empty iterator. In that case nothing is
     * written.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(IgnoredUserEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        IgnoredUserEntityColumnInfo columnInfo = (IgnoredUserEntityColumnInfo) schema.columnIndices.getColumnInfo(IgnoredUserEntity.class);
        // Reused across iterations. Every element must be an IgnoredUserEntity, or the cast below
        // throws ClassCastException.
        IgnoredUserEntity object1 = null;
        while (object.hasNext()) {
            object1 = (IgnoredUserEntity) object.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets one row.
            if(!cache.containsKey(object1)) {
                if (object1 instanceof RealmObjectProxy && ((RealmObjectProxy) object1).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object1).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                    // A managed object from this path is recorded with its existing index, and its
                    // fields are not rewritten.
                    cache.put(object1, ((RealmObjectProxy) object1).realmGet$proxyState().row.getIndex());
                    continue;
                }
                // Same row creation and null handling as the single-object insertOrUpdate.
                long rowIndex = OsObject.createRow(table);
                cache.put(object1, rowIndex);
                String realmGet$userId = object1.getUserId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public String toString() {
        // A deleted or closed object gets a fixed marker instead of a read from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IgnoredUserEntity = proxy[");
        // Example: userId u1 gives IgnoredUserEntity = proxy[{userId:u1}].
        stringBuilder.append("{userId:");
        // StringBuilder.append turns a null string into the text null.
        stringBuilder.append(getUserId ());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Seeded with 17 and multiplied by 31 per field, with a null path or table name adding 0.
        // The row index is folded by XOR with its high 32 bits, so index 7 adds 7. Proxies that
        // are equal share path, table name and index, so they always hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so an unmanaged IgnoredUserEntity never equals a
        // proxy.
        if (o == null || IgnoredUserEntityProxy.class != o.getClass()) return false;

        IgnoredUserEntityProxy aObject = (IgnoredUserEntityProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aObject.proxyState.realm.configuration.canonicalPath;
        // Paths compare null-safely: two null paths match, but one null and one not do not.
        if(path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aObject.proxyState.row.getTable().getName();
        // The same null-safe rule applies to the table name, and then the row index decides.
        if(tableName == null ? otherTableName == null : tableName.equals(otherTableName)){
            return proxyState.row.getIndex() == aObject.proxyState.row.getIndex();
        }
        return false;
    }
}
