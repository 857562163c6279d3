package io.realm;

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
import app.coroutine.ProxyStringUtils;

/**
 * PushConditionEntity 的 Proxy 代理类，getter/setter 直接读写 row
 */
@SuppressWarnings("all")
public class c3_2 extends PushConditionEntity implements io.realm.internal.k_2 {

    /**
     * 期望的表结构
     */
    public static final OsObjectSchemaInfo g;

    /**
     * proxy 内部字段，用于存储各字段的列索引
     */
    public c3_2.a_2 e;

    /**
     * 用来管理当前 proxy 对应的 row 和 Realm 的上下文环境
     */
    public q_2<PushConditionEntity> f;

    static {
        // Four persisted columns, all strings; the array length must match the number of
        // properties registered below.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // kind 不可为 null，其余字段可空
        persistedProperties[0] = Property.nativeCreatePersistedProperty("kind", Property.a(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("key", Property.a(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("pattern", Property.a(type, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("iz", Property.a(type, false), false, false);
        // This schema name must match the name that a_2 looks up, or the column lookups there
        // would not find this table.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("PushConditionEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
        g = info;
    }

    /**
     * 把对象复制到 Realm 中，已属于同一 Realm 的对象直接返回
     */
    public static PushConditionEntity W6(s_2 realm, c3_2.a_2 columnInfo, PushConditionEntity object, boolean update,
            Map<z_2, io.realm.internal.k_2> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm is not copied again. A different value of field a
        // on the two Realms throws. The same path n.c returns the object itself.
        if (object instanceof io.realm.internal.k_2) {
            io.realm.internal.k_2 proxy = (io.realm.internal.k_2) object;
            if (proxy.B5().d != null) {
                io.realm.a_2 otherRealm = proxy.B5().d;
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n.c.equals(realm.n.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = io.realm.a_2.u;
        io.realm.a_2.c_2 context = (io.realm.a_2.c_2) objectContext.get();
        // An object copied earlier in this pass returns its copy, so repeated references to one
        // object map to one row.
        io.realm.internal.k_2 cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (PushConditionEntity) cachedObject;
        }
        io.realm.internal.k_2 cachedCopy = cache.get(object);
        PushConditionEntity managedObject;
        if (cachedCopy != null) {
            managedObject = (PushConditionEntity) cachedCopy;
        } else {
            Table table = realm.v.j(PushConditionEntity.class);
            // columnInfo.e is the table-level key from objectSchemaInfo.a(); values go in column
            // order kind, key, pattern, iz.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.I(columnInfo.f, object.E0());
            builder.I(columnInfo.g, object.U());
            builder.I(columnInfo.h, object.Q());
            builder.I(columnInfo.i, object.r3());
            UncheckedRow row = builder.L();
            io.realm.a_2.c_2 rowContext = (io.realm.a_2.c_2) objectContext.get();
            f0_2 schema = realm.v;
            schema.a();
            io.realm.internal.c_2 rowColumnInfo = schema.f.a(PushConditionEntity.class);
            List<String> excludeFields = Collections.emptyList();
            // The thread-local context is filled before the proxy is constructed, because A3 reads
            // realm, row, column info and flags from it.
            rowContext.a = realm;
            rowContext.b = row;
            rowContext.c = rowColumnInfo;
            rowContext.d = false;
            rowContext.e = excludeFields;
            managedObject = new c3_2();
            // This runs only after the proxy has been created and the context has been read.
            rowContext.a();
            ((Map) cache).put(object, managedObject);
        }
        return managedObject;
    }

    /**
     * 插入一行，只写入非 null 的字段
     */
    public static long Y6(s_2 realm, PushConditionEntity object, Map<z_2, Long> cache) {
        // A managed object of the same Realm path returns its existing row index and no new row is
        // created.
        if (object instanceof io.realm.internal.k_2) {
            io.realm.internal.k_2 proxy = (io.realm.internal.k_2) object;
            if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
                return proxy.B5().c.getIndex();
            }
        }
        final Table table = realm.v.j(PushConditionEntity.class);
        final long tableNativePtr = table.a_5;
        f0_2 schema = realm.v;
        schema.a();
        final c3_2.a_2 columnInfo = (c3_2.a_2) schema.f.a(PushConditionEntity.class);
        // The row is created and cached before any field is written, so the object maps to this
        // row index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetterkind = object.E0();

        // Null values are skipped, so those columns keep whatever createRow left in them. Z6
        // instead writes explicit nulls.
        if (realmGetterkind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterkind, false);
        }
        String realmGetterkey = object.U();

        if (realmGetterkey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetterkey, false);
        }
        String realmGetterpattern = object.Q();

        if (realmGetterpattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetterpattern, false);
        }
        String realmGetteriz = object.r3();

        if (realmGetteriz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGetteriz, false);
        }
        return rowIndex;
    }

    /**
     * 插入一行，null 字段写入 null
     */
    public static long Z6(s_2 realm, PushConditionEntity object, Map<z_2, Long> cache) {
        if (object instanceof io.realm.internal.k_2) {
            io.realm.internal.k_2 proxy = (io.realm.internal.k_2) object;
            if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
                return proxy.B5().c.getIndex();
            }
        }
        Table table = realm.v.j(PushConditionEntity.class);
        long tableNativePtr = table.a_5;
        f0_2 schema = realm.v;
        schema.a();
        c3_2.a_2 columnInfo = (c3_2.a_2) schema.f.a(PushConditionEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetterkind = object.E0();
        // Every column is written, and a null value becomes an explicit null.
        long columnIndexkind = columnInfo.f;

        if (realmGetterkind != null) {
            Table.nativeSetString(tableNativePtr, columnIndexkind, rowIndex, realmGetterkind, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndexkind, rowIndex, false);
        }
        String realmGetterkey = object.U();
        long columnIndexkey = columnInfo.g;

        if (realmGetterkey != null) {
            Table.nativeSetString(tableNativePtr, columnIndexkey, rowIndex, realmGetterkey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndexkey, rowIndex, false);
        }
        String realmGetterpattern = object.Q();
        long columnIndexpattern = columnInfo.h;

        if (realmGetterpattern != null) {
            Table.nativeSetString(tableNativePtr, columnIndexpattern, rowIndex, realmGetterpattern, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndexpattern, rowIndex, false);
        }
        String realmGetteriz = object.r3();
        long columnIndexiz = columnInfo.i;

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
    public static void a7(s_2 realm, Iterator<? extends z_2> objects, Map<z_2, Long> cache) {
        Table table = realm.v.j(PushConditionEntity.class);
        long tableNativePtr = table.a_5;
        f0_2 schema = realm.v;
        schema.a();
        c3_2.a_2 columnInfo = (c3_2.a_2) schema.f.a(PushConditionEntity.class);
        // Each object yields at most one row across the whole batch and any earlier calls that
        // shared the same cache.
        while (objects.hasNext()) {
            d3_2 object = (PushConditionEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.k_2) {
                io.realm.internal.k_2 proxy = (io.realm.internal.k_2) object;
                // An already managed object of this Realm is recorded with its own row index
                // instead of getting a copy.
                if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
                    ((Map) cache).put(object, proxy.B5().c.getIndex());
                    continue;
                }
            }

            long rowIndex = OsObject.createRow(table);
            ((Map) cache).put(object, rowIndex);
            String realmGetterkind = object.E0();
            long columnIndexkind = columnInfo.f;

            if (realmGetterkind != null) {
                Table.nativeSetString(tableNativePtr, columnIndexkind, rowIndex, realmGetterkind, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndexkind, rowIndex, false);
            }
            String realmGetterkey = object.U();
            long columnIndexkey = columnInfo.g;

            if (realmGetterkey != null) {
                Table.nativeSetString(tableNativePtr, columnIndexkey, rowIndex, realmGetterkey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndexkey, rowIndex, false);
            }
            String realmGetterpattern = object.Q();
            long columnIndexpattern = columnInfo.h;

            if (realmGetterpattern != null) {
                Table.nativeSetString(tableNativePtr, columnIndexpattern, rowIndex, realmGetterpattern, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndexpattern, rowIndex, false);
            }
            String realmGetteriz = object.r3();
            long columnIndexiz = columnInfo.i;

            if (realmGetteriz != null) {
                Table.nativeSetString(tableNativePtr, columnIndexiz, rowIndex, realmGetteriz, false);
                // Skips the null write below, because iz already holds a value.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnIndexiz, rowIndex, false);
        }
    }

    /**
     * 从当前线程的上下文中取出 row、Realm 等信息
     */
    @Override
    public void A3() {
        // Only the first call initialises the state; later calls keep the row the proxy was bound
        // to.
        if (f != null) {
            return;
        }
        // Relies on the caller having filled the context on this same thread, as W6 does.
        final io.realm.a_2.c_2 context = (io.realm.a_2.c_2) io.realm.a_2.u.get();
        e = (c3_2.a_2) context.c;
        q_2<PushConditionEntity> proxyState = new q_2<>(this);
        f = proxyState;
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    /**
     * Reads kind from column e.f.
     */
    @Override
    public String E0() {
        f.d.g();
        return f.c.getString(e.f);
    }

    /**
     * Reads pattern from column e.h.
     */
    @Override
    public String Q() {
        f.d.g();
        return f.c.getString(e.h);
    }

    /**
     * Reads key from column e.g.
     */
    @Override
    public String U() {
        f.d.g();
        return f.c.getString(e.g);
    }

    /**
     * Writes kind to column e.f; it is the only column that rejects null.
     */
    @Override
    public void V(String value) {
        q_2<PushConditionEntity> proxyState = this.f;
        // When flag b is set, the write goes through the table only if flag e is also set;
        // otherwise it is dropped silently. Flag e comes from context.d, which W6 sets to false.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.m_2 row = proxyState.c;
            // 对于不接受 null 的字段，不可赋值为 null，抛出异常
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kind' to null.");
            }
            row.getTable().x(e.f, row.getIndex(), value, true);
            return;
        }

        proxyState.d.g();
        // 对于不接受 null 的字段，不可赋值为 null，抛出异常
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'kind' to null.");
        }
        this.f.c.setString(e.f, value);
    }

    /**
     * Writes pattern to column e.h; null is stored as null.
     */
    @Override
    public void c0(String value) {
        q_2<PushConditionEntity> proxyState = this.f;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.m_2 row = proxyState.c;
            if (value == null) {
                row.getTable().w(e.h, row.getIndex(), true);
                return;
            }
            row.getTable().x(e.h, row.getIndex(), value, true);
            return;
        }

        proxyState.d.g();
        // 可空字段，赋值 null
        if (value == null) {
            this.f.c.setNull(e.h);
            return;
        }
        this.f.c.setString(e.h, value);
    }

    @Override
    public boolean equals(Object o) {
        // noinspection SimplifiableIfStatement
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain PushConditionEntity never equals a proxy.
        if (o == null || c3_2.class != o.getClass()) {
            return false;
        }
        c3_2 that = (c3_2) o;

        // Two proxies are equal when the Realm path, table name and row index all match, even if
        // they are different instances.
        final String thisRealmPath = f.d.n.c;
        final String otherRealmPath = that.f.d.n.c;
        if (thisRealmPath != null ? !thisRealmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }

        final String tableName = f.c.getTable().m();
        final String otherTableName = that.f.c.getTable().m();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return f.c.getIndex() == that.f.c.getIndex();
    }

    @Override
    public int hashCode() {
        q_2<PushConditionEntity> proxyState = this.f;
        final String realmName = proxyState.d.n.c;
        final String tableName = proxyState.c.getTable().m();
        final long rowIndex = this.f.c.getIndex();
        // Built from the same three parts as equals, so equal proxies share a hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for index 2^32+5, the result is (2^32+5) ^ 1 =
        // 2^32+4, which casts to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Writes iz to column e.i; null is stored as null.
     */
    @Override
    public void q3(String value) {
        q_2<PushConditionEntity> proxyState = this.f;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.m_2 row = proxyState.c;
            if (value == null) {
                row.getTable().w(e.i, row.getIndex(), true);
                return;
            }
            row.getTable().x(e.i, row.getIndex(), value, true);
            return;
        }

        proxyState.d.g();
        // 可空字段，赋值 null
        if (value == null) {
            this.f.c.setNull(e.i);
            return;
        }
        this.f.c.setString(e.i, value);
    }

    @Override
    public String r3() {
        f.d.g();
        return f.c.getString(e.i);
    }

    /**
     * Writes key to column e.g; null is stored as null.
     */
    @Override
    public void w0(String value) {
        q_2<PushConditionEntity> proxyState = this.f;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.m_2 row = proxyState.c;
            if (value == null) {
                row.getTable().w(e.g, row.getIndex(), true);
                return;
            }
            row.getTable().x(e.g, row.getIndex(), value, true);
            return;
        }

        proxyState.d.g();
        // 可空字段，赋值 null
        if (value == null) {
            this.f.c.setNull(e.g);
            return;
        }
        this.f.c.setString(e.g, value);
    }

    public c3_2() {
        f.b();
    }

    /**
     * 创建脱离 Realm 的独立副本，按层级深度缓存
     */
    public static PushConditionEntity X6(
            PushConditionEntity realmObject,
            int currentDepth, // level of nesting
            int maxDepth, // level of max nesting
            Map<z_2, io.realm.internal.k_2.a_2<z_2>> cache) {
        // Returns null beyond maxDepth or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final io.realm.internal.k_2.a_2 cacheData = cache.get(realmObject);
        final PushConditionEntity unmanagedObject;
        // The cache is keyed by the managed object and holds the shallowest depth seen plus its
        // detached copy.
        if (cacheData == null) {
            // 没有缓存，创建一个独立的对象 unmanagedObject
            unmanagedObject = new PushConditionEntity();
            cache.put(realmObject, new io.realm.internal.k_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // update limit if needed
            if (currentDepth >= cacheData.a) {
                return (PushConditionEntity) cacheData.b;
            }
            unmanagedObject = (PushConditionEntity) cacheData.b;
            // update limit
            cacheData.a = currentDepth;
        }
        // Field values are copied in the order kind, key, pattern, iz.
        unmanagedObject.V(realmObject.E0());
        unmanagedObject.w0(realmObject.U());
        unmanagedObject.c0(realmObject.Q());
        unmanagedObject.q3(realmObject.r3());
        return unmanagedObject;
    }

    @Override
    public q_2<?> B5() {
        return f;
    }

    @Override
    public String toString() {
        // Invalid objects print a marker and no field is read.
        if (!b0_2.V6(this)) {
            return "Invalid object";
        }
        // kind is appended as is; the other fields fall back to the text "null".
        final StringBuilder stringBuilder = android.support.v4.media.b_2.a("PushConditionEntity = proxy[", "{kind:");
        stringBuilder.append(E0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        ProxyStringUtils.appendAll(stringBuilder, U() != null ? U() : "null", "}", ",", "{pattern:");
        ProxyStringUtils.appendAll(stringBuilder, Q() != null ? Q() : "null", "}", ",", "{iz:");
        return androidx.fragment.app.a_2.a(stringBuilder, r3() != null ? r3() : "null", "}", "]");
    }

    /**
     * 保存 Model 字段和表中列之间的关系
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        /**
         * f is kind, g is key, h is pattern, i is iz, and e is the table-level key.
         */
        public long f;
        public long g;
        public long h;
        public long i;
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns mapped below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PushConditionEntity");
            f = b("kind", "kind", objectSchemaInfo);
            g = b("key", "key", objectSchemaInfo);
            h = b("pattern", "pattern", objectSchemaInfo);
            i = b("iz", "iz", objectSchemaInfo);
            e = objectSchemaInfo.a();
        }

        @Override
        public final void c(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final c3_2.a_2 srcInfo = (c3_2.a_2) src;
            final c3_2.a_2 dstInfo = (c3_2.a_2) dst;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.e = srcInfo.e;
        }
    }
}
