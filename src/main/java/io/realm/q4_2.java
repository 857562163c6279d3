package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.UserEntity;
import util.ProxyStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for {@link UserEntity} objects.
 */
public class q4_2 extends UserEntity
    implements io.realm.internal.k_2 {

    /**
     * Schema description of the UserEntity table, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo g;

    public q4_2.a_2 e;
    public q_2<UserEntity> f;

    // Schema of the UserEntity table: userId, displayName, avatarUrl
    static {
        // The array length must equal the number of columns added below, three here.
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // The two true flags make userId the primary key and indexed; the other two columns get
        // neither.
        properties[0] = Property.nativeCreatePersistedProperty("userId", Property.a(type, true), true, true);
        properties[1] = Property.nativeCreatePersistedProperty("displayName", Property.a(type, true), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("avatarUrl", Property.a(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("UserEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(info.a, properties, computedProperties);
        g = info;
    }

    /**
     * Column keys of UserEntity looked up in a live schema: f is userId, g is displayName, h is
     * avatarUrl.
     */
    @SuppressWarnings("all")
    public static final class a_2 extends io.realm.internal.c_2 {

        public long f;
        public long g;
        public long h;
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 must match the number of columns resolved in this constructor.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserEntity");
            this.f = b("userId", "userId", objectSchemaInfo);
            this.g = b("displayName", "displayName", objectSchemaInfo);
            this.h = b("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        @Override
        @SuppressWarnings("all")
        public final void c(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final q4_2.a_2 src_ = (q4_2.a_2) src;
            final q4_2.a_2 dst_ = (q4_2.a_2) dst;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.e = src_.e;
        }
    }

    /**
     * f is only set in A3, so it must already be bound here; b() ends the creation phase, after
     * which the userId setter throws.
     */
    public q4_2() {
        f.b();
    }

    // Binds this proxy to the current object context.
    @Override
    @SuppressWarnings("cast")
    public void A3() {
        // A second call keeps the first binding and ignores the current context.
        if (f != null) {
            return;
        }
        // Reads the realm, row, column info and flags that the creator stored in the thread-local
        // context just before constructing the proxy.
        final io.realm.a_2.c_2 context = (io.realm.a_2.c_2) io.realm.a_2.u.get();
        e = (q4_2.a_2) context.c;
        f = new q_2<>(this);
        f.d = context.a;
        f.c = context.b;
        f.e = context.d;
        f.f = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String d() {
        f.d.g();
        return f.c.getString(e.f);
    }

    // The primary key may only be set while the object is being created.
    @Override
    @SuppressWarnings("cast")
    public void c(String value) {
        // While b is still true the call writes nothing, because the key is set when the row is
        // created.
        q_2<UserEntity> proxyState = this.f;
        if (!proxyState.b) {
            throw p0_2.a(proxyState.d, "Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String l() {
        f.d.g();
        return f.c.getString(e.g);
    }

    @Override
    @SuppressWarnings("cast")
    public void n(String value) {
        // During creation a write happens only if the context flag copied into f.e is true; W6
        // always sets it false, so these calls are skipped there.
        if (f.b) {
            if (!f.e) return;
            final io.realm.internal.m_2 row = f.c;
            // Null is rejected in both paths before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayName' to null.");
            }
            row.getTable().x(e.g, row.getIndex(), value, true);
            return;
        }
        f.d.g();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'displayName' to null.");
        }
        f.c.setString(e.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String v() {
        f.d.g();
        return f.c.getString(e.h);
    }

    @Override
    @SuppressWarnings("cast")
    public void o(String value) {
        if (f.b) {
            if (!f.e) return;
            final io.realm.internal.m_2 row = f.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
            }
            row.getTable().x(e.h, row.getIndex(), value, true);
            return;
        }
        f.d.g();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
        }
        f.c.setString(e.h, value);
    }

    @Override
    public q_2<?> B5() {
        return f;
    }

    // Copies an object into the Realm; with update set, an existing row with the same userId is updated.
    @SuppressWarnings("all")
    public static UserEntity W6(s_2 realm, q4_2.a_2 columnInfo, UserEntity object, boolean update, Map<z_2, io.realm.internal.k_2> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.k_2) {
            io.realm.internal.k_2 proxy = (io.realm.internal.k_2) object;
            if (proxy.B5().d != null) {
                final io.realm.a_2 otherRealm = proxy.B5().d;
                if (otherRealm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm, so no copy is needed.
                if (otherRealm.n.c.equals(realm.n.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = io.realm.a_2.u;
        final io.realm.a_2.c_2 context = (io.realm.a_2.c_2) objectContext.get();
        io.realm.internal.k_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserEntity) cachedRealmObject;
        }

        UserEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v.j(UserEntity.class);
            // -1 means no row has this userId yet, so the insert path below is used instead.
            long rowIndex = table.f(columnInfo.f, object.d());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.o(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    context.a = realm;
                    context.b = row;
                    context.c = columnInfo;
                    context.d = false;
                    context.e = excludeFields;
                    realmObject = new q4_2();
                    // Cached before the write, so the same source resolves to this proxy from now
                    // on.
                    cache.put(object, (io.realm.internal.k_2) realmObject);
                } finally {
                    // Clears the context even if the proxy constructor throws, so a later proxy
                    // cannot bind to this row.
                    context.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.v.j(UserEntity.class);
            // Overwrites all three columns, userId included, on the existing row that the proxy
            // above is bound to.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
            builder.I(columnInfo.f, object.d());
            builder.I(columnInfo.g, object.l());
            builder.I(columnInfo.h, object.v());
            builder.Q();
        } else {
            io.realm.internal.k_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (UserEntity) cachedCopy;
            } else {
                Table table = realm.v.j(UserEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                builder.I(columnInfo.f, object.d());
                builder.I(columnInfo.g, object.l());
                builder.I(columnInfo.h, object.v());
                // L creates the new row; the proxy is then bound to it through the context, as in
                // the update path.
                UncheckedRow row = builder.L();
                io.realm.a_2.c_2 newContext = (io.realm.a_2.c_2) objectContext.get();
                f0_2 schema = realm.v;
                schema.a();
                io.realm.internal.c_2 schemaColumnInfo = schema.f.a(UserEntity.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.a = realm;
                newContext.b = row;
                newContext.c = schemaColumnInfo;
                newContext.d = false;
                newContext.e = excludeFields;
                realmObject = new q4_2();
                newContext.a();
                cache.put(object, (io.realm.internal.k_2) realmObject);
            }
        }
        return realmObject;
    }

    // Inserts or updates a single object and returns its row index.
    public static long X6(s_2 realm, UserEntity object, Map<z_2, Long> cache) {
        // A managed object already in this Realm returns its own row index and nothing is written.
        if (object instanceof io.realm.internal.k_2
                && ((io.realm.internal.k_2)object).B5().d != null
                && ((io.realm.internal.k_2)object).B5().d.n.c.equals(realm.n.c)) {
            return ((io.realm.internal.k_2)object).B5().c.getIndex();
        }
        Table table = realm.v.j(UserEntity.class);
        long tableNativePtr = table.a_5;
        f0_2 schema = realm.v;
        schema.a();
        q4_2.a_2 columnInfo = (q4_2.a_2) schema.f.a(UserEntity.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.d();
        long rowIndex = -1L;
        // With a null key the lookup is skipped and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the columns are written; Y6 uses this map to skip objects it has already
        // handled.
        cache.put(object, rowIndex);

        r4_2 realmObjectSource = object;
        String realmGet$displayName = realmObjectSource.l();
        // Unlike the setters, null is stored here as a null cell rather than rejected.
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$avatarUrl = realmObjectSource.v();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or updates every object of the iterator that is not cached yet.
    public static void Y6(s_2 realm, Iterator<? extends z_2> objects, Map<z_2, Long> cache) {
        // The table and column keys are resolved once for the whole batch.
        Table table = realm.v.j(UserEntity.class);
        long tableNativePtr = table.a_5;
        f0_2 schema = realm.v;
        schema.a();
        q4_2.a_2 columnInfo = (q4_2.a_2) schema.f.a(UserEntity.class);
        long pkColumnIndex = columnInfo.f;
        UserEntity object = null;
        while (objects.hasNext()) {
            object = (UserEntity) objects.next();
            // An object already written in this batch or an earlier one is skipped entirely.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.k_2
                    && ((io.realm.internal.k_2)object).B5().d != null
                    && ((io.realm.internal.k_2)object).B5().d.n.c.equals(realm.n.c)) {
                cache.put(object, ((io.realm.internal.k_2)object).B5().c.getIndex());
                continue;
            }
            String primaryKeyValue = object.d();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            r4_2 realmObjectSource = object;
            String realmGet$displayName = realmObjectSource.l();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$avatarUrl = realmObjectSource.v();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed text without touching its row.
        if (!b0_2.V6(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.b_2.a("UserEntity = proxy[", "{userId:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(v());
        return ProxyStringHelper.build(stringBuilder, "}", "]");
    }

    @Override
    public int hashCode() {
        // Identity is realm path, table name and row index, the same three parts that equals
        // compares.
        String realmName = f.d.n.c;
        String tableName = f.c.getTable().m();
        long rowIndex = f.c.getIndex();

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
        if (o == null || q4_2.class != o.getClass()) return false;

        q4_2 aUserEntity = (q4_2)o;

        String path = f.d.n.c;
        String otherPath = aUserEntity.f.d.n.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = f.c.getTable().m();
        String otherTableName = aUserEntity.f.c.getTable().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.c.getIndex() != aUserEntity.f.c.getIndex()) return false;

        return true;
    }
}
