/*
 * Binds the entity's four string fields (kind, key, pattern and iz) to one table row. The static
 * block declares that schema, and PushConditionEntityColumnInfo resolves the column indices by
 * name. copyOrUpdate fills the thread-local object context, constructs the proxy so
 * realm$injectObjectContext can pick up the realm, row and column info, and then clears the
 * context; the getters and setters then go through proxyState.row. insert and the two
 * insertOrUpdate variants write cells through native table calls and share a cache that maps
 * objects to row indices. createDetachedCopy copies the fields back into a plain object.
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

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model2.PushConditionEntity;

/**
 * PushConditionEntity 的 Proxy 代理类，getter/setter 直接读写 row
 */
@SuppressWarnings("all")
public class PushConditionEntityRealmProxy extends PushConditionEntity implements RealmObjectProxy {

    /**
     * 期望的表结构
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * proxy 内部字段，用于存储各字段的列索引
     */
    public PushConditionEntityColumnInfo columnInfo;

    /**
     * 用来管理当前 proxy 对应的 row 和 Realm 的上下文环境
     */
    public ProxyState<PushConditionEntity> proxyState;

    static {
        // Four persisted columns, all strings; the array length must match the number of
        // properties registered below.
        long[] persistedProperties = new long[4];
        // There are no computed properties, but the empty array is still passed to
        // nativeAddProperties.
        long[] computedProperties = new long[0];
        // One type serves all four columns, because every field is a string.
        RealmFieldType type = RealmFieldType.STRING;
        // kind 不可为 null，其余字段可空
        persistedProperties[0] = Property.nativeCreatePersistedProperty("kind", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("pattern", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("iz", Property.convertFromRealmFieldType(type, false), false, false);
        // This schema name must match the name that PushConditionEntityColumnInfo looks up, or the column lookups there
        // would not find this table.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("PushConditionEntity", null);
        // Registers the handles on the native schema before the object is stored in the static
        // field.
        OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * 把对象复制到 Realm 中，已属于同一 Realm 的对象直接返回
     */
    public static PushConditionEntity copyOrUpdate(Realm realm, PushConditionEntityColumnInfo columnInfo, PushConditionEntity object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm is not copied again. A different threadId
        // on the two Realms throws. The same configuration.canonicalPath returns the object itself.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Two Realm instances on the same file count as one Realm here, unlike
                // ProxyState.checkValidObject, which compares instances.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = objectContext.get();
        // An object copied earlier in this pass returns its copy, so repeated references to one
        // object map to one row.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (PushConditionEntity) cachedObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        PushConditionEntity managedObject;
        if (cachedCopy != null) {
            managedObject = (PushConditionEntity) cachedCopy;
        } else {
            Table table = realm.schema.getTable(PushConditionEntity.class);
            // columnInfo.maxColumnIndexValue is the table-level key from objectSchemaInfo.getMaxColumnIndex(); values go in column
            // order kind, key, pattern, iz.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.kindIndex, object.realmGet$kind());
            builder.addString(columnInfo.keyIndex, object.realmGet$key());
            builder.addString(columnInfo.patternIndex, object.realmGet$pattern());
            builder.addString(columnInfo.izIndex, object.realmGet$iz());
            // createNewObject writes the staged values into a new row and returns it.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = objectContext.get();
            RealmSchema schema = realm.schema;
            // checkIndices runs before columnIndices is read, the same order that insert and
            // insertOrUpdate follow.
            schema.checkIndices();
            // The proxy takes its column info from the schema through the context, not from the
            // columnInfo argument of this method.
            ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(PushConditionEntity.class);
            List<String> excludeFields = Collections.emptyList();
            // The thread-local context is filled before the proxy is constructed, because realm$injectObjectContext reads
            // realm, row, column info and flags from it.
            rowContext.realm = realm;
            rowContext.row = row;
            rowContext.columnInfo = rowColumnInfo;
            // With acceptDefaultValue false, setters called during construction return without
            // writing.
            rowContext.acceptDefaultValue = false;
            rowContext.excludeFields = excludeFields;
            managedObject = new PushConditionEntityRealmProxy();
            // This runs only after the proxy has been created and the context has been read.
            rowContext.clear();
            ((Map) cache).put(object, managedObject);
        }
        return managedObject;
    }

    /**
     * 插入一行，只写入非 null 的字段
     */
    public static long insert(Realm realm, PushConditionEntity object, Map<RealmModel, Long> cache) {
        // A managed object of the same Realm path returns its existing row index and no new row is
        // created.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        // The table, its native pointer and the column info are all fetched from realm.schema for
        // this single object.
        final Table table = realm.schema.getTable(PushConditionEntity.class);
        final long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        final PushConditionEntityColumnInfo columnInfo = (PushConditionEntityColumnInfo) schema.columnIndices.getColumnInfo(PushConditionEntity.class);
        // The row is created and cached before any field is written, so the object maps to this
        // row index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetterkind = object.realmGet$kind();

        // Null values are skipped, so those columns keep whatever createRow left in them. insertOrUpdate
        // instead writes explicit nulls.
        if (realmGetterkind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindIndex, rowIndex, realmGetterkind, false);
        }
        String realmGetterkey = object.realmGet$key();

        if (realmGetterkey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGetterkey, false);
        }
        String realmGetterpattern = object.realmGet$pattern();

        if (realmGetterpattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternIndex, rowIndex, realmGetterpattern, false);
        }
        String realmGetteriz = object.realmGet$iz();

        if (realmGetteriz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.izIndex, rowIndex, realmGetteriz, false);
        }
        // The new row index is returned, and the cache holds the same index for this object.
        return rowIndex;
    }

    /**
     * 插入一行，null 字段写入 null
     */
    public static long insertOrUpdate(Realm realm, PushConditionEntity object, Map<RealmModel, Long> cache) {
        // A proxy of a Realm with the same path returns its row index, as in insert.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(PushConditionEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        PushConditionEntityColumnInfo columnInfo = (PushConditionEntityColumnInfo) schema.columnIndices.getColumnInfo(PushConditionEntity.class);
        // A new row is created on every call, and the cache entry is set before the cells are
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetterkind = object.realmGet$kind();
        // Every column is written, and a null value becomes an explicit null.
        long columnIndexkind = columnInfo.kindIndex;

        if (realmGetterkind != null) {
            Table.nativeSetString(tableNativePtr, columnIndexkind, rowIndex, realmGetterkind, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndexkind, rowIndex, false);
        }
        // key, pattern and iz follow the same set-or-null pattern as kind.
        String realmGetterkey = object.realmGet$key();
        long columnIndexkey = columnInfo.keyIndex;

        if (realmGetterkey != null) {
            Table.nativeSetString(tableNativePtr, columnIndexkey, rowIndex, realmGetterkey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndexkey, rowIndex, false);
        }
        String realmGetterpattern = object.realmGet$pattern();
        long columnIndexpattern = columnInfo.patternIndex;

        if (realmGetterpattern != null) {
            Table.nativeSetString(tableNativePtr, columnIndexpattern, rowIndex, realmGetterpattern, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndexpattern, rowIndex, false);
        }
        String realmGetteriz = object.realmGet$iz();
        long columnIndexiz = columnInfo.izIndex;

        if (realmGetteriz != null) {
            Table.nativeSetString(tableNativePtr, columnIndexiz, rowIndex, realmGetteriz, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndexiz, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * 批量插入，null 字段写入 null，已处理过的对象跳过
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object in the loop.
        Table table = realm.schema.getTable(PushConditionEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        PushConditionEntityColumnInfo columnInfo = (PushConditionEntityColumnInfo) schema.columnIndices.getColumnInfo(PushConditionEntity.class);
        // Each object yields at most one row across the whole batch and any earlier calls that
        // shared the same cache.
        while (objects.hasNext()) {
            // The cast throws ClassCastException for any other model type in the iterator.
            PushConditionEntity object = (PushConditionEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An already managed object of this Realm is recorded with its own row index
                // instead of getting a copy.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                    continue;
                }
            }

            // For example, a batch [a, b, a] with an empty cache creates rows for a and b only;
            // the second a is skipped by the containsKey check.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Every column of the new row is written, nulls included, as in the single-object
            // insertOrUpdate.
            String realmGetterkind = object.realmGet$kind();
            long columnIndexkind = columnInfo.kindIndex;

            if (realmGetterkind != null) {
                Table.nativeSetString(tableNativePtr, columnIndexkind, rowIndex, realmGetterkind, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndexkind, rowIndex, false);
            }
            String realmGetterkey = object.realmGet$key();
            long columnIndexkey = columnInfo.keyIndex;

            if (realmGetterkey != null) {
                Table.nativeSetString(tableNativePtr, columnIndexkey, rowIndex, realmGetterkey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndexkey, rowIndex, false);
            }
            String realmGetterpattern = object.realmGet$pattern();
            long columnIndexpattern = columnInfo.patternIndex;

            if (realmGetterpattern != null) {
                Table.nativeSetString(tableNativePtr, columnIndexpattern, rowIndex, realmGetterpattern, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndexpattern, rowIndex, false);
            }
            String realmGetteriz = object.realmGet$iz();
            long columnIndexiz = columnInfo.izIndex;

            if (realmGetteriz != null) {
                Table.nativeSetString(tableNativePtr, columnIndexiz, rowIndex, realmGetteriz, false);
                // Skips the null write below, because iz already holds a value.
                continue;
            }
            // Reached only when iz is null.
            Table.nativeSetNull(tableNativePtr, columnIndexiz, rowIndex, false);
        }
    }

    /**
     * 从当前线程的上下文中取出 row、Realm 等信息
     */
    @Override
    public void realm$injectObjectContext() {
        // Only the first call initialises the state; later calls keep the row the proxy was bound
        // to.
        if (proxyState != null) {
            return;
        }
        // Relies on the caller having filled the context on this same thread, as copyOrUpdate does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Casts the context's column info to this class's type; copyOrUpdate stored the schema's
        // PushConditionEntity column info there.
        columnInfo = (PushConditionEntityColumnInfo) context.columnInfo;
        ProxyState<PushConditionEntity> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // These values govern the setters until the constructor calls setConstructionFinished,
        // which also drops excludeFields.
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads kind from column columnInfo.kindIndex.
     */
    @Override
    public String realmGet$kind() {
        // Each getter checks the Realm before getString reads the cell in this proxy's row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.kindIndex);
    }

    /**
     * Reads pattern from column columnInfo.patternIndex.
     */
    @Override
    public String realmGet$pattern() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.patternIndex);
    }

    /**
     * Reads key from column columnInfo.keyIndex.
     */
    @Override
    public String realmGet$key() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.keyIndex);
    }

    /**
     * Writes kind to column columnInfo.kindIndex; it is the only column that rejects null.
     */
    @Override
    public void realmSet$kind(String value) {
        // A local copy of the field keeps every branch working on the same state object.
        ProxyState<PushConditionEntity> proxyState = this.proxyState;
        // When underConstruction is set, the write goes through the table only if acceptDefaultValue is also set;
        // otherwise it is dropped silently. acceptDefaultValue comes from context.acceptDefaultValue, which copyOrUpdate sets to false.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction the table-level setter is used with the row's index instead of
            // the row accessor, and checkIfValid is not called.
            final Row row = proxyState.row;
            // 对于不接受 null 的字段，不可赋值为 null，抛出异常
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kind' to null.");
            }
            row.getTable().setString(columnInfo.kindIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the Realm is checked first, so an unusable Realm fails before the
        // null check.
        proxyState.realm.checkIfValid();
        // 对于不接受 null 的字段，不可赋值为 null，抛出异常
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'kind' to null.");
        }
        this.proxyState.row.setString(columnInfo.kindIndex, value);
    }

    /**
     * Writes pattern to column columnInfo.patternIndex; null is stored as null.
     */
    @Override
    public void realmSet$pattern(String value) {
        ProxyState<PushConditionEntity> proxyState = this.proxyState;
        // Same construction gate as realmSet$kind, but null is written as a null cell instead of
        // throwing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.patternIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.patternIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // 可空字段，赋值 null
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.patternIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.patternIndex, value);
    }

    @Override
    public boolean equals(Object o) {
        // noinspection SimplifiableIfStatement
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain PushConditionEntity never equals a proxy.
        if (o == null || PushConditionEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        PushConditionEntityRealmProxy that = (PushConditionEntityRealmProxy) o;

        // Two proxies are equal when the Realm path, table name and row index all match, even if
        // they are different instances.
        final String thisRealmPath = proxyState.realm.configuration.canonicalPath;
        final String otherRealmPath = that.proxyState.realm.configuration.canonicalPath;
        // The ternary handles nullable paths: two null paths count as equal, and a single null
        // path does not.
        if (thisRealmPath != null ? !thisRealmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }

        final String tableName = proxyState.row.getTable().getName();
        final String otherTableName = that.proxyState.row.getTable().getName();

        // Table names are compared the same way, so two null names also match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Row indices are compared last, as raw longs.
        return proxyState.row.getIndex() == that.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        // Every part that equals compares is read here, so equal proxies produce equal hashes.
        ProxyState<PushConditionEntity> proxyState = this.proxyState;
        final String realmName = proxyState.realm.configuration.canonicalPath;
        final String tableName = proxyState.row.getTable().getName();
        final long rowIndex = this.proxyState.row.getIndex();
        // Built from the same three parts as equals, so equal proxies share a hash.
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for index 2^32+5, the result is (2^32+5) ^ 1 =
        // 2^32+4, which casts to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Writes iz to column columnInfo.izIndex; null is stored as null.
     */
    @Override
    public void realmSet$iz(String value) {
        ProxyState<PushConditionEntity> proxyState = this.proxyState;
        // Same construction gate as the other nullable setters: writes are dropped unless
        // acceptDefaultValue is set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.izIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.izIndex, row.getIndex(), value, true);
            return;
        }

        // After the Realm check a null value clears the cell, so iz never throws on null.
        proxyState.realm.checkIfValid();
        // 可空字段，赋值 null
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.izIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.izIndex, value);
    }

    @Override
    public String realmGet$iz() {
        // Like the other getters, the read is preceded by a Realm check.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.izIndex);
    }

    /**
     * Writes key to column columnInfo.keyIndex; null is stored as null.
     */
    @Override
    public void realmSet$key(String value) {
        ProxyState<PushConditionEntity> proxyState = this.proxyState;
        // Same construction gate and null handling as realmSet$pattern, applied to keyIndex.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        // 可空字段，赋值 null
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.keyIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.keyIndex, value);
    }

    /**
     * proxyState must already be set when this body runs, or it throws NullPointerException; after
     * it, setters write through to the row.
     */
    public PushConditionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * 创建脱离 Realm 的独立副本，按层级深度缓存
     */
    public static PushConditionEntity createDetachedCopy(
            PushConditionEntity realmObject,
            int currentDepth, // level of nesting
            int maxDepth, // level of max nesting
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cacheData = cache.get(realmObject);
        final PushConditionEntity unmanagedObject;
        // The cache is keyed by the managed object and holds the shallowest depth seen plus its
        // detached copy.
        if (cacheData == null) {
            // 没有缓存，创建一个独立的对象 unmanagedObject
            unmanagedObject = new PushConditionEntity();
            // The copy is cached before its fields are filled, so a reference back to this object
            // reuses the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // update limit if needed
            if (currentDepth >= cacheData.minDepth) {
                // For example, an object first copied at depth 1 and met again at depth 2 returns
                // the depth-1 copy without being copied again.
                return (PushConditionEntity) cacheData.object;
            }
            unmanagedObject = (PushConditionEntity) cacheData.object;
            // update limit
            cacheData.minDepth = currentDepth;
        }
        // Field values are copied in the order kind, key, pattern, iz.
        unmanagedObject.realmSet$kind(realmObject.realmGet$kind());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$pattern(realmObject.realmGet$pattern());
        unmanagedObject.realmSet$iz(realmObject.realmGet$iz());
        // The plain object's setters are the model's own, so the values land in its fields and not
        // in a row.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The text is built only from the four getters, so each read goes through the Realm check.
     */
    @Override
    public String toString() {
        // Invalid objects print a marker and no field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // kind is appended as is; the other fields fall back to the text "null".
        final StringBuilder stringBuilder = StringAppender.create("PushConditionEntity = proxy[", "{kind:");
        // A null kind would also print as null, because StringBuilder.append(String) writes "null"
        // for a null argument.
        stringBuilder.append(realmGet$kind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // Each getter here is called twice, once for the null test and once for the value.
        StringAppender.appendAll(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{pattern:");
        StringAppender.appendAll(stringBuilder, realmGet$pattern() != null ? realmGet$pattern() : "null", "}", ",", "{iz:");
        return StringAppender.build(stringBuilder, realmGet$iz() != null ? realmGet$iz() : "null", "}", "]");
    }

    /**
     * 保存 Model 字段和表中列之间的关系
     */
    public static final class PushConditionEntityColumnInfo extends ColumnInfo {
        /**
         * kindIndex, keyIndex, patternIndex and izIndex are the columns; maxColumnIndexValue is the table-level key.
         */
        public long kindIndex;
        public long keyIndex;
        public long patternIndex;
        public long izIndex;
        public long maxColumnIndexValue;

        public PushConditionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns mapped below.
            super(4, true);
            // Looks up the schema under the same name the static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushConditionEntity");
            kindIndex = addColumnDetails("kind", "kind", objectSchemaInfo);
            keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            patternIndex = addColumnDetails("pattern", "pattern", objectSchemaInfo);
            izIndex = addColumnDetails("iz", "iz", objectSchemaInfo);
            // Used by copyOrUpdate when it sizes the OsObjectBuilder.
            maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites all five fields of dst; both arguments must be PushConditionEntityColumnInfo
         * or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final PushConditionEntityColumnInfo srcInfo = (PushConditionEntityColumnInfo) src;
            final PushConditionEntityColumnInfo dstInfo = (PushConditionEntityColumnInfo) dst;
            dstInfo.kindIndex = srcInfo.kindIndex;
            dstInfo.keyIndex = srcInfo.keyIndex;
            dstInfo.patternIndex = srcInfo.patternIndex;
            dstInfo.izIndex = srcInfo.izIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }
}
