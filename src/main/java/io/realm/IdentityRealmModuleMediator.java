package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import entity.IdentityDataEntity;
import entity.IdentityPendingBindingEntity;

@RealmModule
class IdentityRealmModuleMediator extends io.realm.internal.l_2 {

    /**
     * These are the model classes this module covers. The set is unmodifiable, so callers of f()
     * cannot change it.
     */
    public static final Set<Class<? extends z_2>> a;
    static {
        Set<Class<? extends z_2>> set = new HashSet<Class<? extends z_2>>(2);
        set.add(IdentityPendingBindingEntity.class);
        set.add(IdentityDataEntity.class);
        a = Collections.unmodifiableSet(set);
    }

    public IdentityRealmModuleMediator() {}

    @SuppressWarnings("unchecked")
    @Override
    public <E extends z_2> E a(s_2 realm, E obj, boolean update, Map<z_2, io.realm.internal.k_2> cache, Set<ImportFlag> flags) {
        // Proxies are subclasses of the model class, so their superclass is the model class
        Class<?> clazz = (obj instanceof io.realm.internal.k_2) ? obj.getClass().getSuperclass() : obj.getClass();

        b0_2 result;
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            f0_2 schema = realm.v;
            schema.a();
            y4_2.a_2 columnInfo = (y4_2.a_2) schema.f.a(IdentityPendingBindingEntity.class);
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) obj;
            result = entity;
            OsObjectSchemaInfo expectedSchemaInfo = y4_2.h;
            if (entity instanceof io.realm.internal.k_2) {
                io.realm.internal.k_2 proxy = (io.realm.internal.k_2) entity;
                if (proxy.B5().d != null) {
                    a_2 otherRealm = proxy.B5().d;
                    // An object already managed by a Realm whose a differs from this one is
                    // rejected before anything is looked up or written.
                    if (otherRealm.a != realm.a) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An object that already belongs to a Realm with the same n.c is returned
                    // unchanged, and nothing is copied.
                    if (otherRealm.n.c.equals(realm.n.c)) {
                        return (E) clazz.cast(result);
                    }
                }
            }
            a_2.c_2 objectContext = (a_2.c_2) a_2.u.get();
            // The cache is keyed by the source object, so an object reached more than once in one
            // call maps to a single proxy and is written once.
            io.realm.internal.k_2 cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                result = (IdentityPendingBindingEntity) cachedProxy;
            } else {
                y4_2 existingProxy = null;
                if (update) {
                    Table table = realm.v.j(IdentityPendingBindingEntity.class);
                    long rowIndex = table.f(columnInfo.f, entity.t3());
                    // No row has this primary key, so the call falls back to the insert path below
                    // even though an update was requested.
                    if (rowIndex == -1L) {
                        update = false;
                    } else {
                        // The context fields are set only for the proxy constructor. a() runs in
                        // finally, so it runs even if construction throws.
                        try {
                            UncheckedRow row = table.o(rowIndex);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.a = realm;
                            objectContext.b = row;
                            objectContext.c = columnInfo;
                            objectContext.d = false;
                            objectContext.e = excludeFields;
                            existingProxy = new y4_2();
                            cache.put(entity, existingProxy);
                        } finally {
                            objectContext.a();
                        }
                    }
                }
                // This overwrites all four columns of the row found above, the primary key
                // included. The result is the proxy made for that row, not a new one.
                if (update) {
                    Table table = realm.v.j(IdentityPendingBindingEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                    builder.I(columnInfo.f, entity.t3());
                    builder.I(columnInfo.g, entity.z());
                    builder.l(columnInfo.h, entity.y());
                    builder.I(columnInfo.i, entity.L());
                    builder.Q();
                    result = existingProxy;
                } else {
                    io.realm.internal.k_2 cachedCopy = cache.get(entity);
                    if (cachedCopy != null) {
                        result = (IdentityPendingBindingEntity) cachedCopy;
                    } else {
                        Table table = realm.v.j(IdentityPendingBindingEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                        builder.I(columnInfo.f, entity.t3());
                        builder.I(columnInfo.g, entity.z());
                        builder.l(columnInfo.h, entity.y());
                        builder.I(columnInfo.i, entity.L());
                        UncheckedRow row = builder.L();
                        a_2.c_2 newObjectContext = (a_2.c_2) a_2.u.get();
                        f0_2 realmSchema = realm.L();
                        realmSchema.a();
                        io.realm.internal.c_2 newColumnInfo = realmSchema.f.a(IdentityPendingBindingEntity.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.a = realm;
                        newObjectContext.b = row;
                        newObjectContext.c = newColumnInfo;
                        newObjectContext.d = false;
                        newObjectContext.e = excludeFields;
                        y4_2 createdProxy = new y4_2();
                        newObjectContext.a();
                        cache.put(entity, createdProxy);
                        result = createdProxy;
                    }
                }
            }
        } else if (clazz.equals(IdentityDataEntity.class)) {
            f0_2 schema = realm.v;
            schema.a();
            w4_2.a_2 columnInfo = (w4_2.a_2) schema.f.a(IdentityDataEntity.class);
            IdentityDataEntity entity = (IdentityDataEntity) obj;
            result = entity;
            OsObjectSchemaInfo expectedSchemaInfo = w4_2.i;
            if (entity instanceof io.realm.internal.k_2) {
                io.realm.internal.k_2 proxy = (io.realm.internal.k_2) entity;
                if (proxy.B5().d != null) {
                    a_2 otherRealm = proxy.B5().d;
                    if (otherRealm.a != realm.a) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.n.c.equals(realm.n.c)) {
                        return (E) clazz.cast(result);
                    }
                }
            }
            a_2.c_2 objectContext = (a_2.c_2) a_2.u.get();
            io.realm.internal.k_2 cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                result = (IdentityDataEntity) cachedProxy;
            } else {
                io.realm.internal.k_2 cachedCopy = cache.get(entity);
                if (cachedCopy != null) {
                    result = (IdentityDataEntity) cachedCopy;
                } else {
                    Table table = realm.v.j(IdentityDataEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);
                    builder.I(columnInfo.f, entity.Q0());
                    builder.I(columnInfo.g, entity.P());
                    builder.I(columnInfo.h, entity.I1());
                    builder.J(columnInfo.i, entity.c2());
                    UncheckedRow row = builder.L();
                    a_2.c_2 newObjectContext = (a_2.c_2) a_2.u.get();
                    f0_2 realmSchema = realm.L();
                    realmSchema.a();
                    io.realm.internal.c_2 newColumnInfo = realmSchema.f.a(IdentityDataEntity.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.a = realm;
                    newObjectContext.b = row;
                    newObjectContext.c = newColumnInfo;
                    newObjectContext.d = false;
                    newObjectContext.e = excludeFields;
                    w4_2 createdProxy = new w4_2();
                    newObjectContext.a();
                    cache.put(entity, createdProxy);
                    result = createdProxy;
                }
            }
        } else {
            throw io.realm.internal.l_2.e(clazz);
        }
        return (E) clazz.cast(result);
    }

    @Override
    public io.realm.internal.c_2 b(Class<? extends z_2> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with this message instead of failing later in equals.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = y4_2.h;
            return new y4_2.a_2(schemaInfo);
        } else if (clazz.equals(IdentityDataEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = w4_2.i;
            return new w4_2.a_2(schemaInfo);
        } else {
            throw io.realm.internal.l_2.e(clazz);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends z_2> E c(E realmObject, int maxDepth, Map<z_2, io.realm.internal.k_2.a_2<z_2>> cache) {
        // Takes the superclass unconditionally, so realmObject is expected to be a proxy of one of
        // the two model classes.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        b0_2 result = null;
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            IdentityPendingBindingEntity source = (IdentityPendingBindingEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = y4_2.h;
            // When maxDepth is negative nothing is copied, and the method returns null.
            if (maxDepth >= 0) {
                io.realm.internal.k_2.a_2<z_2> cachedData = cache.get(source);
                IdentityPendingBindingEntity copy;
                if (cachedData == null) {
                    copy = new IdentityPendingBindingEntity();
                    // Entries are stored with depth 0, the depth this copy is filled at.
                    cache.put(source, new io.realm.internal.k_2.a_2<z_2>(0, copy));
                    result = copy;
                } else {
                    // An entry made at depth 0 or less is already fully filled and is returned as
                    // is. An entry made deeper, for example a = 2, is refilled here and its depth
                    // lowered to 0.
                    if (cachedData.a <= 0) {
                        result = (IdentityPendingBindingEntity) cachedData.b;
                        return (E) clazz.cast(result);
                    }
                    copy = (IdentityPendingBindingEntity) cachedData.b;
                    cachedData.a = 0;
                    result = copy;
                }
                copy.O5(source.t3());
                copy.B(source.z());
                copy.D(source.y());
                copy.y0(source.L());
            }
        } else if (clazz.equals(IdentityDataEntity.class)) {
            IdentityDataEntity source = (IdentityDataEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = w4_2.i;
            if (maxDepth >= 0) {
                io.realm.internal.k_2.a_2<z_2> cachedData = cache.get(source);
                IdentityDataEntity copy;
                if (cachedData == null) {
                    copy = new IdentityDataEntity();
                    cache.put(source, new io.realm.internal.k_2.a_2<z_2>(0, copy));
                    result = copy;
                } else {
                    if (cachedData.a <= 0) {
                        result = (IdentityDataEntity) cachedData.b;
                        return (E) clazz.cast(result);
                    }
                    copy = (IdentityDataEntity) cachedData.b;
                    cachedData.a = 0;
                    result = copy;
                }
                copy.C1(source.Q0());
                copy.q0(source.P());
                copy.x5(source.I1());
                // The copy gets its own list, so changing it later does not touch the source's
                // list.
                copy.G6(new x_2<>());
                copy.c2().addAll(source.c2());
            }
        } else {
            throw io.realm.internal.l_2.e(clazz);
        }
        return (E) clazz.cast(result);
    }

    @Override
    public Map<Class<? extends z_2>, OsObjectSchemaInfo> d() {
        // A new map is built on each call. Its keys match the classes in a.
        Map<Class<? extends z_2>, OsObjectSchemaInfo> map = new HashMap<Class<? extends z_2>, OsObjectSchemaInfo>(2);
        map.put(IdentityPendingBindingEntity.class, y4_2.h);
        map.put(IdentityDataEntity.class, w4_2.i);
        return map;
    }

    @Override
    public Set<Class<? extends z_2>> f() {
        return a;
    }

    /**
     * Returns the class name for each covered model. Any other class throws.
     */
    @Override
    public String h(Class<? extends z_2> clazz) {
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            return "IdentityPendingBindingEntity";
        } else if (clazz.equals(IdentityDataEntity.class)) {
            return "IdentityDataEntity";
        } else {
            throw io.realm.internal.l_2.e(clazz);
        }
    }

    @Override
    public void i(s_2 realm, z_2 realmObject, Map<z_2, Long> cache) {
        Class<?> clazz = (realmObject instanceof io.realm.internal.k_2) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = y4_2.h;
            if (entity instanceof io.realm.internal.k_2) {
                io.realm.internal.k_2 proxy = (io.realm.internal.k_2) entity;
                // An object already managed by this Realm is not inserted again.
                if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
                    proxy.B5().c.getIndex();
                    return;
                }
            }
            Table table = realm.v.j(IdentityPendingBindingEntity.class);
            long tableNativePtr = table.a_5;
            f0_2 schema = realm.v;
            schema.a();
            y4_2.a_2 columnInfo = (y4_2.a_2) schema.f.a(IdentityPendingBindingEntity.class);
            long primaryKeyColumn = columnInfo.f;
            String primaryKey = entity.t3();
            // This is a plain insert. If the key already exists, the call stops here before any
            // row is created. A null key skips the lookup and is treated as not found.
            if ((primaryKey != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKey) : -1L) != -1L) {
                // Reports the duplicate primary key
                Table.y(primaryKey);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
            cache.put(entity, rowIndex);
            String secondValue = entity.z();
            // Null strings are not written. The new row keeps its column default.
            if (secondValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, secondValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, entity.y(), false);
            String fourthValue = entity.L();
            if (fourthValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, fourthValue, false);
            }
        } else if (clazz.equals(IdentityDataEntity.class)) {
            IdentityDataEntity entity = (IdentityDataEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = w4_2.i;
            if (entity instanceof io.realm.internal.k_2) {
                io.realm.internal.k_2 proxy = (io.realm.internal.k_2) entity;
                if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
                    proxy.B5().c.getIndex();
                    return;
                }
            }
            Table table = realm.v.j(IdentityDataEntity.class);
            long tableNativePtr = table.a_5;
            f0_2 schema = realm.v;
            schema.a();
            w4_2.a_2 columnInfo = (w4_2.a_2) schema.f.a(IdentityDataEntity.class);
            // IdentityDataEntity has no primary key, so each call always appends a new row.
            long rowIndex = OsObject.createRow(table);
            cache.put(entity, rowIndex);
            String firstValue = entity.Q0();
            if (firstValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, firstValue, false);
            }
            String secondValue = entity.P();
            if (secondValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, secondValue, false);
            }
            String thirdValue = entity.I1();
            if (thirdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, thirdValue, false);
            }
            x_2<String> values = entity.c2();
            // A null list leaves the row's list empty. Null elements are stored as null entries,
            // so element count and order match the source.
            if (values != null) {
                OsList list = new OsList(table.o(rowIndex), columnInfo.i);
                for (String value : values) {
                    if (value == null) {
                        OsList.nativeAddNull(list.a);
                        continue;
                    }
                    OsList.nativeAddString(list.a, value);
                }
            }
        } else {
            throw io.realm.internal.l_2.e(clazz);
        }
    }

    /**
     * Each class's W6 does the actual work. Any other class throws.
     */
    @Override
    public void j(s_2 realm, z_2 realmObject, Map<z_2, Long> cache) {
        Class<?> clazz = (realmObject instanceof io.realm.internal.k_2) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            y4_2.W6(realm, (IdentityPendingBindingEntity) realmObject, cache);
        } else if (clazz.equals(IdentityDataEntity.class)) {
            w4_2.W6(realm, (IdentityDataEntity) realmObject, cache);
        } else {
            throw io.realm.internal.l_2.e(clazz);
        }
    }

    @Override
    public void k(s_2 realm, Collection<? extends z_2> objs) {
        Iterator<? extends z_2> objsItr = objs.iterator();
        Map<z_2, Long> cache = new HashMap<z_2, Long>(objs.size());
        // An empty collection writes nothing. The first object's class decides the branch for all
        // the rest, so every later element must be of that same class or the cast fails.
        if (objsItr.hasNext()) {
            z_2 object = objsItr.next();
            Class<?> clazz = (object instanceof io.realm.internal.k_2) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(IdentityPendingBindingEntity.class)) {
                y4_2.W6(realm, (IdentityPendingBindingEntity) object, cache);
            } else if (clazz.equals(IdentityDataEntity.class)) {
                w4_2.W6(realm, (IdentityDataEntity) object, cache);
            } else {
                throw io.realm.internal.l_2.e(clazz);
            }
            // The first object went through W6 above. The loop below handles the remaining ones
            // with the table and column info looked up once.
            if (objsItr.hasNext()) {
                if (clazz.equals(IdentityPendingBindingEntity.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = y4_2.h;
                    Table table = realm.v.j(IdentityPendingBindingEntity.class);
                    long tableNativePtr = table.a_5;
                    f0_2 schema = realm.v;
                    schema.a();
                    y4_2.a_2 columnInfo = (y4_2.a_2) schema.f.a(IdentityPendingBindingEntity.class);
                    long primaryKeyColumn = columnInfo.f;
                    while (objsItr.hasNext()) {
                        IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) objsItr.next();
                        // An object that occurs twice in the collection is written only the first
                        // time.
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof io.realm.internal.k_2) {
                            io.realm.internal.k_2 proxy = (io.realm.internal.k_2) entity;
                            // An object already managed by this Realm keeps its existing row, and
                            // only that row's index is recorded.
                            if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
                                cache.put(entity, proxy.B5().c.getIndex());
                                continue;
                            }
                        }
                        String primaryKey = entity.t3();
                        long rowIndex;
                        if (primaryKey != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKey);
                        } else {
                            rowIndex = -1L;
                        }
                        // This is an upsert. A row with the same primary key is reused, and a
                        // missing or null key creates a new row.
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
                        }
                        cache.put(entity, rowIndex);
                        String secondValue = entity.z();
                        if (secondValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, secondValue, false);
                        } else {
                            // Null is written explicitly because a reused row may still hold an
                            // old value.
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, entity.y(), false);
                        String fourthValue = entity.L();
                        long fourthColumn = columnInfo.i;
                        if (fourthValue != null) {
                            Table.nativeSetString(tableNativePtr, fourthColumn, rowIndex, fourthValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, fourthColumn, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(IdentityDataEntity.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = w4_2.i;
                    Table table = realm.v.j(IdentityDataEntity.class);
                    long tableNativePtr = table.a_5;
                    f0_2 schema = realm.v;
                    schema.a();
                    w4_2.a_2 columnInfo = (w4_2.a_2) schema.f.a(IdentityDataEntity.class);
                    while (objsItr.hasNext()) {
                        IdentityDataEntity entity = (IdentityDataEntity) objsItr.next();
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof io.realm.internal.k_2) {
                            io.realm.internal.k_2 proxy = (io.realm.internal.k_2) entity;
                            if (proxy.B5().d != null && proxy.B5().d.n.c.equals(realm.n.c)) {
                                cache.put(entity, proxy.B5().c.getIndex());
                                continue;
                            }
                        }
                        long rowIndex = OsObject.createRow(table);
                        cache.put(entity, rowIndex);
                        String firstValue = entity.Q0();
                        if (firstValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, firstValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                        }
                        String secondValue = entity.P();
                        long secondColumn = columnInfo.g;
                        if (secondValue != null) {
                            Table.nativeSetString(tableNativePtr, secondColumn, rowIndex, secondValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, secondColumn, rowIndex, false);
                        }
                        String thirdValue = entity.I1();
                        long thirdColumn = columnInfo.h;
                        if (thirdValue != null) {
                            Table.nativeSetString(tableNativePtr, thirdColumn, rowIndex, thirdValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, thirdColumn, rowIndex, false);
                        }
                        OsList list = new OsList(table.o(rowIndex), columnInfo.i);
                        // Clearing first means the list ends up holding exactly the object's
                        // elements rather than having them appended. A null list leaves it empty.
                        OsList.nativeRemoveAll(list.a);
                        x_2<String> values = entity.c2();
                        if (values != null) {
                            for (String value : values) {
                                if (value == null) {
                                    OsList.nativeAddNull(list.a);
                                    continue;
                                }
                                OsList.nativeAddString(list.a, value);
                            }
                        }
                    }
                } else {
                    throw io.realm.internal.l_2.e(clazz);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends z_2> E l(Class<E> clazz, Object baseRealm, io.realm.internal.m_2 row, io.realm.internal.c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is filled before the proxy is built and cleared in finally. This also
        // happens when clazz is null or unknown and the call throws.
        final a_2.c_2 objectContext = (a_2.c_2) a_2.u.get();
        try {
            objectContext.b((a_2) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            if (clazz.equals(IdentityPendingBindingEntity.class)) {
                return (E) clazz.cast(new y4_2());
            } else if (clazz.equals(IdentityDataEntity.class)) {
                return (E) clazz.cast(new w4_2());
            } else {
                throw io.realm.internal.l_2.e(clazz);
            }
        } finally {
            objectContext.a();
        }
    }

    @Override
    public boolean m() {
        return true;
    }
}
