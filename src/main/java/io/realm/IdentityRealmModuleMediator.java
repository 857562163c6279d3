/*
 * Connects the two model classes, IdentityPendingBindingEntity and IdentityDataEntity, to their
 * generated proxies so that Realm can copy, insert, upsert, detach and instantiate them. Each
 * public method first finds the model class, taking the superclass when it is handed a proxy, then
 * branches on the two classes and throws getMissingProxyClassException for any other class.
 * copyOrUpdate, createDetachedCopy, insert and the bulk insertOrUpdate read and write each field
 * themselves through column indexes from the class's ColumnInfo. Single-object insertOrUpdate
 * hands its work to the proxy. Every proxy is constructed only while BaseRealm.objectContext holds
 * the realm, row and column info, and that context is cleared afterward.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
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

/**
 * Declares a RealmProxyMediator with no instance fields, so its behavior comes only from the
 * static modelClasses set and each proxy's static schema and column info.
 */
@RealmModule
class IdentityRealmModuleMediator extends RealmProxyMediator {

    /**
     * These are the model classes this module covers. The set is unmodifiable, so callers of getModelClasses()
     * cannot change it.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The initial capacity of 2 matches the two classes added below.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(2);
        set.add(IdentityPendingBindingEntity.class);
        set.add(IdentityDataEntity.class);
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Has nothing to initialize, because all shared data is static.
     */
    public IdentityRealmModuleMediator() {}

    /**
     * Returns a managed version of obj in realm. The cache maps each source object to the proxy
     * made for it, so an instance seen twice in one copy maps to one row. Only
     * IdentityPendingBindingEntity can update an existing row, found by its threePid value.
     * IdentityDataEntity always creates a new row.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Proxies are subclasses of the model class, so their superclass is the model class
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        RealmObject result;
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            RealmSchema schema = realm.schema;
            // checkIndices runs before columnIndices is read, and every branch in this class keeps
            // that order.
            schema.checkIndices();
            // The cast to the class-specific ColumnInfo gives the named column indexes, such as
            // threePidIndex and sidIndex, that the writes below use.
            IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo columnInfo = (IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo) schema.columnIndices.getColumnInfo(IdentityPendingBindingEntity.class);
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) obj;
            // result starts as the caller's own instance, so the same-file early return below
            // hands that instance back unchanged.
            result = entity;
            OsObjectSchemaInfo expectedSchemaInfo = IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
            if (entity instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                // A proxy whose state has no realm is not treated as managed and goes on to be
                // copied like a plain object.
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    // An object already managed by a Realm whose threadId differs from this one is
                    // rejected before anything is looked up or written.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An object that already belongs to a Realm with the same configuration.canonicalPath is returned
                    // unchanged, and nothing is copied.
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(result);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // A cache hit returns the proxy made earlier in the same operation, and nothing is
            // written again for this entity.
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                result = (IdentityPendingBindingEntity) cachedProxy;
            } else {
                IdentityPendingBindingEntityRealmProxy existingProxy = null;
                // When update is requested, a row is looked up by threePid. If none is found,
                // update is turned off and the entity falls through to creating a new row. For
                // example, threePid "a" with no stored "a" gives NO_MATCH, so update becomes
                // false.
                if (update) {
                    Table table = realm.schema.getTable(IdentityPendingBindingEntity.class);
                    long rowIndex = table.findFirstString(columnInfo.threePidIndex, entity.realmGet$threePid());
                    if (rowIndex == Table.NO_MATCH) {
                        update = false;
                    } else {
                        // The context fields are set only for the proxy constructor. clear() runs in
                        // finally, so it runs even if construction throws.
                        try {
                            UncheckedRow row = table.getUncheckedRow(rowIndex);
                            List<String> excludeFields = Collections.emptyList();
                            objectContext.realm = realm;
                            objectContext.row = row;
                            objectContext.columnInfo = columnInfo;
                            objectContext.acceptDefaultValue = false;
                            objectContext.excludeFields = excludeFields;
                            // The proxy is built while objectContext holds this realm, the matched
                            // row and the column info. Those context fields are the only inputs it
                            // gets here.
                            existingProxy = new IdentityPendingBindingEntityRealmProxy();
                            // The entity is cached before the row is rewritten, so a later lookup
                            // of the same instance gets this proxy.
                            cache.put(entity, existingProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                }
                if (update) {
                    Table table = realm.schema.getTable(IdentityPendingBindingEntity.class);
                    // The builder is sized from maxColumnIndexValue so that it can hold every
                    // column index of this class. The import flags are passed through unchanged.
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                    // All four fields are written, including threePid itself, so the existing row
                    // takes on every value from the source object.
                    builder.addString(columnInfo.threePidIndex, entity.realmGet$threePid());
                    builder.addString(columnInfo.clientSecretIndex, entity.realmGet$clientSecret());
                    builder.addInteger(columnInfo.sendAttemptIndex, entity.realmGet$sendAttempt());
                    builder.addString(columnInfo.sidIndex, entity.realmGet$sid());
                    // Writes the collected values onto the row that has the same key. The caller
                    // then gets the proxy for that row, not its own unmanaged object.
                    builder.updateExistingObject();
                    result = existingProxy;
                } else {
                    RealmObjectProxy cachedCopy = cache.get(entity);
                    if (cachedCopy != null) {
                        result = (IdentityPendingBindingEntity) cachedCopy;
                    } else {
                        Table table = realm.schema.getTable(IdentityPendingBindingEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                        builder.addString(columnInfo.threePidIndex, entity.realmGet$threePid());
                        builder.addString(columnInfo.clientSecretIndex, entity.realmGet$clientSecret());
                        builder.addInteger(columnInfo.sendAttemptIndex, entity.realmGet$sendAttempt());
                        builder.addString(columnInfo.sidIndex, entity.realmGet$sid());
                        // createNewObject inserts a row holding the collected values and returns
                        // it, so a proxy can be bound to it.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                        // The schema and column info are fetched again for the new proxy's
                        // context, again calling checkIndices before columnIndices is read.
                        RealmSchema realmSchema = realm.getSchema();
                        realmSchema.checkIndices();
                        ColumnInfo newColumnInfo = realmSchema.columnIndices.getColumnInfo(IdentityPendingBindingEntity.class);
                        List<String> excludeFields = Collections.emptyList();
                        newObjectContext.realm = realm;
                        newObjectContext.row = row;
                        newObjectContext.columnInfo = newColumnInfo;
                        newObjectContext.acceptDefaultValue = false;
                        newObjectContext.excludeFields = excludeFields;
                        // Built from newObjectContext, so it is bound to the row just created.
                        IdentityPendingBindingEntityRealmProxy createdProxy = new IdentityPendingBindingEntityRealmProxy();
                        // The context is cleared right after construction, so no later proxy
                        // construction picks up this row.
                        newObjectContext.clear();
                        // The new proxy is recorded against its source, so meeting the same
                        // instance again reuses this row.
                        cache.put(entity, createdProxy);
                        result = createdProxy;
                    }
                }
            }
        } else if (clazz.equals(IdentityDataEntity.class)) {
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            IdentityDataEntityRealmProxy.IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityRealmProxy.IdentityDataEntityColumnInfo) schema.columnIndices.getColumnInfo(IdentityDataEntity.class);
            IdentityDataEntity entity = (IdentityDataEntity) obj;
            result = entity;
            OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityRealmProxy.expectedObjectSchemaInfo;
            if (entity instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return (E) clazz.cast(result);
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = cache.get(entity);
            if (cachedProxy != null) {
                result = (IdentityDataEntity) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = cache.get(entity);
                if (cachedCopy != null) {
                    result = (IdentityDataEntity) cachedCopy;
                } else {
                    Table table = realm.schema.getTable(IdentityDataEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                    builder.addString(columnInfo.identityServerUrlIndex, entity.realmGet$identityServerUrl());
                    builder.addString(columnInfo.tokenIndex, entity.realmGet$token());
                    builder.addString(columnInfo.hashLookupPepperIndex, entity.realmGet$hashLookupPepper());
                    // The whole hashLookupAlgorithm list is handed to the builder as one list
                    // column value.
                    builder.addStringList(columnInfo.hashLookupAlgorithmIndex, entity.realmGet$hashLookupAlgorithm());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                    RealmSchema realmSchema = realm.getSchema();
                    realmSchema.checkIndices();
                    ColumnInfo newColumnInfo = realmSchema.columnIndices.getColumnInfo(IdentityDataEntity.class);
                    List<String> excludeFields = Collections.emptyList();
                    newObjectContext.realm = realm;
                    newObjectContext.row = row;
                    newObjectContext.columnInfo = newColumnInfo;
                    newObjectContext.acceptDefaultValue = false;
                    newObjectContext.excludeFields = excludeFields;
                    // Construction reads the context set just above, so those assignments must
                    // come first.
                    IdentityDataEntityRealmProxy createdProxy = new IdentityDataEntityRealmProxy();
                    newObjectContext.clear();
                    cache.put(entity, createdProxy);
                    result = createdProxy;
                }
            }
        } else {
            // Reached by any class other than the two model classes, including classes that are
            // not in modelClasses.
            throw getMissingProxyClassException(clazz);
        }
        return (E) clazz.cast(result);
    }

    /**
     * Builds the column-index table for one model class from the live schema. A null clazz fails
     * at once with a NullPointerException carrying the given message, and an unknown class throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
            // The proxy's ColumnInfo constructor reads its column indexes from schemaInfo.
            return new IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(IdentityDataEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityRealmProxy.expectedObjectSchemaInfo;
            return new IdentityDataEntityRealmProxy.IdentityDataEntityColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, filling only plain fields, because neither
     * class has links. With maxDepth below 0 no branch assigns result. For example, maxDepth -1
     * leaves result null, and clazz.cast(null) returns null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without checking whether realmObject is a proxy. A plain
        // unmanaged model instance therefore resolves to its parent class, matches no branch and
        // throws, so a proxy instance is required.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) realmObject.getClass().getSuperclass();

        RealmObject result = null;
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            IdentityPendingBindingEntity source = (IdentityPendingBindingEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                // The cache is keyed by the managed source, so one source becomes one detached
                // object across a whole copy.
                RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(source);
                IdentityPendingBindingEntity copy;
                if (cachedData == null) {
                    copy = new IdentityPendingBindingEntity();
                    // The entry is stored with minDepth 0. A later lookup of the same source then
                    // takes the early return and gets this copy without refilling it.
                    cache.put(source, new RealmObjectProxy.CacheData<RealmModel>(0, copy));
                    result = copy;
                } else {
                    // An entry made at depth 0 or less is already fully filled and is returned as
                    // is. An entry made deeper, for example minDepth = 2, is refilled here and its depth
                    // lowered to 0.
                    if (cachedData.minDepth <= 0) {
                        result = (IdentityPendingBindingEntity) cachedData.object;
                        return (E) clazz.cast(result);
                    }
                    copy = (IdentityPendingBindingEntity) cachedData.object;
                    cachedData.minDepth = 0;
                    result = copy;
                }
                // All four values are copied field by field, so the copy no longer depends on the
                // source's row.
                copy.realmSet$threePid(source.realmGet$threePid());
                copy.realmSet$clientSecret(source.realmGet$clientSecret());
                copy.realmSet$sendAttempt(source.realmGet$sendAttempt());
                copy.realmSet$sid(source.realmGet$sid());
            }
        } else if (clazz.equals(IdentityDataEntity.class)) {
            IdentityDataEntity source = (IdentityDataEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityRealmProxy.expectedObjectSchemaInfo;
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(source);
                IdentityDataEntity copy;
                if (cachedData == null) {
                    copy = new IdentityDataEntity();
                    cache.put(source, new RealmObjectProxy.CacheData<RealmModel>(0, copy));
                    result = copy;
                } else {
                    if (cachedData.minDepth <= 0) {
                        result = (IdentityDataEntity) cachedData.object;
                        return (E) clazz.cast(result);
                    }
                    copy = (IdentityDataEntity) cachedData.object;
                    cachedData.minDepth = 0;
                    result = copy;
                }
                copy.realmSet$identityServerUrl(source.realmGet$identityServerUrl());
                copy.realmSet$token(source.realmGet$token());
                copy.realmSet$hashLookupPepper(source.realmGet$hashLookupPepper());
                // The copy gets a new unmanaged RealmList, and the strings are then added into it.
                // The copy therefore does not hold the managed list object itself.
                copy.realmSet$hashLookupAlgorithm(new RealmList<>());
                copy.realmGet$hashLookupAlgorithm().addAll(source.realmGet$hashLookupAlgorithm());
            }
        } else {
            throw getMissingProxyClassException(clazz);
        }
        // Returns the filled copy, or null when maxDepth was negative.
        return (E) clazz.cast(result);
    }

    /**
     * Gives, for each model class, the schema its proxy expects to find.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call. Its keys match the classes in modelClasses.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        map.put(IdentityPendingBindingEntity.class, IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo);
        map.put(IdentityDataEntity.class, IdentityDataEntityRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    /**
     * Returns the same unmodifiable set on every call, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Maps each model class to a fixed name string. Any other class throws instead of falling back
     * to Class.getSimpleName.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            return "IdentityPendingBindingEntity";
        } else if (clazz.equals(IdentityDataEntity.class)) {
            return "IdentityDataEntity";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a row for an object without creating any proxy, and records in cache the row index
     * each entity was written to. For IdentityPendingBindingEntity a threePid that is already
     * stored is an error, not an update.
     */
    @Override
    public void insert(Realm realm, RealmModel realmObject, Map<RealmModel, Long> cache) {
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
            if (entity instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                // An object already managed by a Realm with the same canonicalPath is left alone.
                // The method returns without writing anything and without adding a cache entry.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getIndex();
                    return;
                }
            }
            Table table = realm.schema.getTable(IdentityPendingBindingEntity.class);
            long tableNativePtr = table.nativePtr;
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo columnInfo = (IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo) schema.columnIndices.getColumnInfo(IdentityPendingBindingEntity.class);
            long primaryKeyColumn = columnInfo.threePidIndex;
            String primaryKey = entity.realmGet$threePid();
            // A non-null key is searched first. For example, threePid "x" already stored finds a
            // row, so the duplicate exception is thrown. A null key skips the search and goes
            // straight to row creation.
            if ((primaryKey != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKey) : Table.NO_MATCH) != Table.NO_MATCH) {
                // Reports the duplicate primary key
                Table.throwDuplicatePrimaryKeyException(primaryKey);
                throw null;
            }
            // Creates the row with its key already set. Every later column write targets the
            // returned index.
            long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
            // The row index is cached before the other columns are written.
            cache.put(entity, rowIndex);
            String clientSecret = entity.realmGet$clientSecret();
            // A null clientSecret is skipped, so that column is not written on the new row. The
            // same applies to sid below.
            if (clientSecret != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientSecretIndex, rowIndex, clientSecret, false);
            }
            // sendAttempt is written with no null check, unlike the string fields.
            Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptIndex, rowIndex, entity.realmGet$sendAttempt(), false);
            String sid = entity.realmGet$sid();
            if (sid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sidIndex, rowIndex, sid, false);
            }
        } else if (clazz.equals(IdentityDataEntity.class)) {
            IdentityDataEntity entity = (IdentityDataEntity) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityRealmProxy.expectedObjectSchemaInfo;
            if (entity instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    proxy.realmGet$proxyState().row.getIndex();
                    return;
                }
            }
            Table table = realm.schema.getTable(IdentityDataEntity.class);
            long tableNativePtr = table.nativePtr;
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            IdentityDataEntityRealmProxy.IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityRealmProxy.IdentityDataEntityColumnInfo) schema.columnIndices.getColumnInfo(IdentityDataEntity.class);
            // This class has no primary key, so there is no duplicate check, and every call adds a
            // new row.
            long rowIndex = OsObject.createRow(table);
            cache.put(entity, rowIndex);
            String identityServerUrl = entity.realmGet$identityServerUrl();
            if (identityServerUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identityServerUrlIndex, rowIndex, identityServerUrl, false);
            }
            String token = entity.realmGet$token();
            if (token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, token, false);
            }
            String hashLookupPepper = entity.realmGet$hashLookupPepper();
            if (hashLookupPepper != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashLookupPepperIndex, rowIndex, hashLookupPepper, false);
            }
            // A null list leaves the list column unwritten. Otherwise each element is appended in
            // order, and null elements are stored as null entries.
            RealmList<String> values = entity.realmGet$hashLookupAlgorithm();
            if (values != null) {
                OsList list = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hashLookupAlgorithmIndex);
                for (String value : values) {
                    if (value == null) {
                        OsList.nativeAddNull(list.nativePtr);
                        continue;
                    }
                    OsList.nativeAddString(list.nativePtr, value);
                }
            }
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each class's proxy insertOrUpdate does the actual work. Any other class throws.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel realmObject, Map<RealmModel, Long> cache) {
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        if (clazz.equals(IdentityPendingBindingEntity.class)) {
            IdentityPendingBindingEntityRealmProxy.insertOrUpdate(realm, (IdentityPendingBindingEntity) realmObject, cache);
        } else if (clazz.equals(IdentityDataEntity.class)) {
            IdentityDataEntityRealmProxy.insertOrUpdate(realm, (IdentityDataEntity) realmObject, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * An empty collection does nothing. The class is taken from the first element only, and later
     * elements are cast to that class. The collection must therefore hold a single model class, or
     * a mixed element fails its cast.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objs) {
        Iterator<? extends RealmModel> objsItr = objs.iterator();
        // One cache serves both the first element's proxy call and the loop, so an instance that
        // appears again is skipped.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objs.size());
        if (objsItr.hasNext()) {
            RealmModel object = objsItr.next();
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(IdentityPendingBindingEntity.class)) {
                IdentityPendingBindingEntityRealmProxy.insertOrUpdate(realm, (IdentityPendingBindingEntity) object, cache);
            } else if (clazz.equals(IdentityDataEntity.class)) {
                IdentityDataEntityRealmProxy.insertOrUpdate(realm, (IdentityDataEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The first object went through the proxy's insertOrUpdate above. The loop below handles the remaining ones
            // with the table and column info looked up once.
            if (objsItr.hasNext()) {
                if (clazz.equals(IdentityPendingBindingEntity.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = IdentityPendingBindingEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(IdentityPendingBindingEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo columnInfo = (IdentityPendingBindingEntityRealmProxy.IdentityPendingBindingEntityColumnInfo) schema.columnIndices.getColumnInfo(IdentityPendingBindingEntity.class);
                    long primaryKeyColumn = columnInfo.threePidIndex;
                    while (objsItr.hasNext()) {
                        IdentityPendingBindingEntity entity = (IdentityPendingBindingEntity) objsItr.next();
                        // Skips an element already written in this call, such as the same instance
                        // listed twice.
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                // A same-file managed object is recorded with its existing row
                                // index, and nothing is written for it.
                                cache.put(entity, proxy.realmGet$proxyState().row.getIndex());
                                continue;
                            }
                        }
                        String primaryKey = entity.realmGet$threePid();
                        long rowIndex;
                        // This is an upsert on threePid. For example, two distinct objects with
                        // threePid "a" give one row: the first creates it, and the second finds it
                        // and overwrites its fields, so the later object's values remain.
                        if (primaryKey != null) {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKey);
                        } else {
                            rowIndex = Table.NO_MATCH;
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            // A null key skips the search and always creates a row with a null
                            // key.
                            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
                        }
                        cache.put(entity, rowIndex);
                        // Unlike insert, a null value writes an explicit null, so an updated row
                        // does not keep its old value.
                        String clientSecret = entity.realmGet$clientSecret();
                        if (clientSecret != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.clientSecretIndex, rowIndex, clientSecret, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.clientSecretIndex, rowIndex, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptIndex, rowIndex, entity.realmGet$sendAttempt(), false);
                        String sid = entity.realmGet$sid();
                        long sidColumn = columnInfo.sidIndex;
                        if (sid != null) {
                            Table.nativeSetString(tableNativePtr, sidColumn, rowIndex, sid, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, sidColumn, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(IdentityDataEntity.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = IdentityDataEntityRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.schema.getTable(IdentityDataEntity.class);
                    long tableNativePtr = table.nativePtr;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    IdentityDataEntityRealmProxy.IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityRealmProxy.IdentityDataEntityColumnInfo) schema.columnIndices.getColumnInfo(IdentityDataEntity.class);
                    while (objsItr.hasNext()) {
                        IdentityDataEntity entity = (IdentityDataEntity) objsItr.next();
                        if (cache.containsKey(entity)) {
                            continue;
                        }
                        if (entity instanceof RealmObjectProxy) {
                            RealmObjectProxy proxy = (RealmObjectProxy) entity;
                            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(entity, proxy.realmGet$proxyState().row.getIndex());
                                continue;
                            }
                        }
                        // Without a key, every uncached object gets a fresh row, even through
                        // insertOrUpdate.
                        long rowIndex = OsObject.createRow(table);
                        cache.put(entity, rowIndex);
                        String identityServerUrl = entity.realmGet$identityServerUrl();
                        if (identityServerUrl != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.identityServerUrlIndex, rowIndex, identityServerUrl, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.identityServerUrlIndex, rowIndex, false);
                        }
                        String token = entity.realmGet$token();
                        long tokenColumn = columnInfo.tokenIndex;
                        if (token != null) {
                            Table.nativeSetString(tableNativePtr, tokenColumn, rowIndex, token, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, tokenColumn, rowIndex, false);
                        }
                        String hashLookupPepper = entity.realmGet$hashLookupPepper();
                        long hashLookupPepperColumn = columnInfo.hashLookupPepperIndex;
                        if (hashLookupPepper != null) {
                            Table.nativeSetString(tableNativePtr, hashLookupPepperColumn, rowIndex, hashLookupPepper, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, hashLookupPepperColumn, rowIndex, false);
                        }
                        // The list column is emptied before appending, so the stored list ends up
                        // equal to the source list. A null source list leaves it empty.
                        OsList list = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hashLookupAlgorithmIndex);
                        OsList.nativeRemoveAll(list.nativePtr);
                        RealmList<String> values = entity.realmGet$hashLookupAlgorithm();
                        if (values != null) {
                            for (String value : values) {
                                if (value == null) {
                                    OsList.nativeAddNull(list.nativePtr);
                                    continue;
                                }
                                OsList.nativeAddString(list.nativePtr, value);
                            }
                        }
                    }
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds the proxy for a class around an existing row. The context is set before the null
     * check and before construction, and finally clears it whether a proxy is returned, an unknown
     * class throws or clazz is null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors below take no arguments, so this context is how they receive
            // their realm, row, column info, acceptDefaultValue and excluded fields.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            if (clazz.equals(IdentityPendingBindingEntity.class)) {
                return (E) clazz.cast(new IdentityPendingBindingEntityRealmProxy());
            } else if (clazz.equals(IdentityDataEntity.class)) {
                return (E) clazz.cast(new IdentityDataEntityRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the constant true. Nothing in this class changes it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
