/*
 * Connects the one model class UrlCacheEntry to its generated proxy RawCacheEntityRealmProxy, so
 * the library can build column info, schema entries, managed instances, detached copies and
 * inserted rows for it. Methods that take a class or object first reduce it to the model class,
 * taking the superclass when given a proxy, and reject anything else with the exception from
 * getMissingProxyClassException. Each proxy built here is made in a fixed order: fill the
 * thread-local BaseRealm.objectContext, construct, then clear it. Rows are written either through
 * OsObjectBuilder in copyOrUpdate or through direct native table calls keyed on the url column in
 * insert and insertOrUpdate.
 */
package io.realm;

import app.model2.UrlCacheEntry;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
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

/**
 * Mediator for a module with exactly one model class, UrlCacheEntry, stored under the name
 * "RawCacheEntity". Every entry point throws what RealmProxyMediator.getMissingProxyClassException
 * returns when handed any other class.
 */
@RealmModule
class GlobalRealmModuleMediator extends RealmProxyMediator {
    /**
     * Read-only set holding the single model class of this module; it is built once in the static
     * block and returned as is by getModelClasses, so callers cannot add to it.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        final Set<Class<? extends RealmModel>> classes = new HashSet<Class<? extends RealmModel>>(1);
        classes.add(UrlCacheEntry.class);
        modelClasses = Collections.unmodifiableSet(classes);
    }

    public GlobalRealmModuleMediator() {}
    
    @Override
    public ColumnInfo createColumnInfo(final Class<? extends RealmModel> clazz, final OsSchemaInfo osSchemaInfo) {
        // A null class fails here with this message; without the check, clazz.equals on the next
        // line would throw a bare NullPointerException instead.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (!clazz.equals(UrlCacheEntry.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return new RawCacheEntityRealmProxy.RawCacheEntityColumnInfo(osSchemaInfo);
    }
    
    @Override
    public String getSimpleClassNameImpl(final Class<? extends RealmModel> clazz) {
        // There is no null check here, so a null class throws NullPointerException from equals.
        // The name returned is the stored name, which differs from the Java simple name of
        // UrlCacheEntry.
        if (!clazz.equals(UrlCacheEntry.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return "RawCacheEntity";
    }
    
    @Override
    public <E extends RealmModel> E newInstance(final Class<E> clazz, final Object currentStateData, final Row row, final ColumnInfo columnInfo, final boolean readOnly, final List<String> fieldsToUpdate) {
        // The thread-local context is loaded before the class check and the proxy construction.
        // The finally block calls clear() on every path, including when the check throws.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
            // currentStateData must be a BaseRealm, or the cast throws ClassCastException; the
            // finally block still clears the context in that case, so no half-set state stays on
            // the thread.
            realmObjectContext.set((BaseRealm)currentStateData, row, columnInfo, readOnly, fieldsToUpdate);
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (!clazz.equals(UrlCacheEntry.class)) {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // The proxy is constructed while the context holds the realm, row, column info and
            // field list set above; clazz.cast then returns it typed as the requested class.
            return (E)clazz.cast(new RawCacheEntityRealmProxy());
        }
        finally {
            realmObjectContext.clear();
        }
    }
    
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so a caller that changes it does not affect later
        // calls.
        final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(1);
        map.put(UrlCacheEntry.class, RawCacheEntityRealmProxy.expectedObjectSchemaInfo);
        return map;
    }
    
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return GlobalRealmModuleMediator.modelClasses;
    }
    
    @Override
    public <E extends RealmModel> E copyOrUpdate(final Realm realm, final E realmModel, boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> importFlags) {
        // For a proxy, getClass() is the generated subclass, so its superclass is taken to reach
        // the model class; a plain UrlCacheEntry is used directly. A null realmModel throws
        // NullPointerException here.
        final Class superclass = (realmModel instanceof RealmObjectProxy) ? realmModel.getClass().getSuperclass() : realmModel.getClass();
        if (!superclass.equals(UrlCacheEntry.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        final RealmSchema realmSchema = realm.schema;
        realmSchema.checkIndices();
        final RawCacheEntityRealmProxy.RawCacheEntityColumnInfo columnInfo = (RawCacheEntityRealmProxy.RawCacheEntityColumnInfo)realmSchema.columnIndices.getColumnInfo(UrlCacheEntry.class);
        RawCacheEntityRealmProxyInterface urlCacheEntry = (UrlCacheEntry)realmModel;
        // Only a proxy already attached to a Realm goes through the thread and path checks; an
        // unmanaged object, or a proxy whose Realm is null, goes straight on to the copy.
        if (urlCacheEntry instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy)urlCacheEntry;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // An object held by a Realm whose threadId differs from this one's is rejected with
                // the cross-thread error rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already belongs to a Realm with the same canonicalPath, so it is returned as is
                // and nothing is written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return (E)superclass.cast(urlCacheEntry);
                }
            }
        }
        final ThreadLocal<BaseRealm.RealmObjectContext> objectContextHolder = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext realmObjectContext = objectContextHolder.get();
        // cache maps source objects to proxies already made with this cache, so a source reached a
        // second time yields the same proxy instead of a second row.
        final RealmObjectProxy cachedProxy = cache.get(urlCacheEntry);
        if (cachedProxy != null) {
            urlCacheEntry = (UrlCacheEntry)cachedProxy;
        }
        else {
            RawCacheEntityRealmProxyInterface existingObject = null;
            // Rows are matched on url. A url with no row (NO_MATCH) turns the update into a plain create
            // below.
            if (update) {
                // update true means an existing row with the same url is overwritten instead of a
                // new row being created.
                final Table table = realm.schema.getTable(UrlCacheEntry.class);
                final long rowIndex = table.findFirstString(columnInfo.urlIndex, urlCacheEntry.getUrl());
                if (rowIndex == Table.NO_MATCH) {
                    update = false;
                }
                else {
                    try {
                        // The proxy for the found row is built under a filled context and put in
                        // cache before the builder writes, so a later reach of the same source
                        // with this cache reuses it.
                        final UncheckedRow row = table.getUncheckedRow(rowIndex);
                        final List<String> excludeFields = Collections.emptyList();
                        realmObjectContext.realm = realm;
                        realmObjectContext.row = row;
                        realmObjectContext.columnInfo = columnInfo;
                        realmObjectContext.acceptDefaultValue = false;
                        realmObjectContext.excludeFields = excludeFields;
                        existingObject = new RawCacheEntityRealmProxy();
                        ((Map)cache).put(urlCacheEntry, existingObject);
                    }
                    finally {
                        realmObjectContext.clear();
                    }
                }
            }
            if (update) {
                final Table table = realm.schema.getTable(UrlCacheEntry.class);
                // The builder gathers all three columns and updateExistingObject overwrites the
                // row holding this url. Example: url k found at row 5 with update true, so row 5
                // gets the new data and timestamp and the caller receives the proxy for row 5.
                final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, importFlags);
                osObjectBuilder.addString(columnInfo.urlIndex, urlCacheEntry.getUrl());
                osObjectBuilder.addString(columnInfo.dataIndex, urlCacheEntry.getData());
                osObjectBuilder.addInteger(columnInfo.lastUpdatedTimestampIndex, urlCacheEntry.getLastUpdatedTimestamp());
                osObjectBuilder.updateExistingObject();
                urlCacheEntry = existingObject;
            }
            else {
                // This branch runs with update false, either as the caller asked or because no row
                // had the url; cache is checked once more before a new row is made.
                final RealmObjectProxy cachedNewProxy = cache.get(urlCacheEntry);
                if (cachedNewProxy != null) {
                    urlCacheEntry = (UrlCacheEntry)cachedNewProxy;
                }
                else {
                    final Table table = realm.schema.getTable(UrlCacheEntry.class);
                    // The new row gets url, data and timestamp from the source; importFlags is
                    // passed through unchanged to the builder.
                    final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, importFlags);
                    osObjectBuilder.addString(columnInfo.urlIndex, urlCacheEntry.getUrl());
                    osObjectBuilder.addString(columnInfo.dataIndex, urlCacheEntry.getData());
                    osObjectBuilder.addInteger(columnInfo.lastUpdatedTimestampIndex, urlCacheEntry.getLastUpdatedTimestamp());
                    // createNewObject() yields the new row. The context is loaded from it just before
                    // the proxy is constructed, then clear() is called.
                    final UncheckedRow row = osObjectBuilder.createNewObject();
                    final BaseRealm.RealmObjectContext newObjectContext = objectContextHolder.get();
                    // Column info for the new proxy is read from realm.getSchema() after the row
                    // exists, and that is what the context carries into the constructor.
                    final RealmSchema schema = realm.getSchema();
                    schema.checkIndices();
                    final ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(UrlCacheEntry.class);
                    final List<String> excludeFields = Collections.emptyList();
                    newObjectContext.realm = realm;
                    newObjectContext.row = row;
                    newObjectContext.columnInfo = newColumnInfo;
                    newObjectContext.acceptDefaultValue = false;
                    newObjectContext.excludeFields = excludeFields;
                    final RawCacheEntityRealmProxyInterface rawCacheEntityRealmProxy = new RawCacheEntityRealmProxy();
                    newObjectContext.clear();
                    ((Map)cache).put(urlCacheEntry, rawCacheEntityRealmProxy);
                    // The new proxy is recorded in cache against the source object and becomes the
                    // result.
                    urlCacheEntry = rawCacheEntityRealmProxy;
                }
            }
        }
        // The result may be the input itself (same Realm), a proxy taken from cache, the proxy of
        // the updated row, or a new proxy.
        return (E)superclass.cast(urlCacheEntry);
    }
    
    @Override
    public <E extends RealmModel> E createDetachedCopy(final E realmModel, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // getSuperclass is taken without a proxy check, so a plain UrlCacheEntry resolves to its
        // own superclass, fails the equality test and throws; only proxies get past this point.
        final Class superclass = realmModel.getClass().getSuperclass();
        if (!superclass.equals(UrlCacheEntry.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        final RawCacheEntityRealmProxyInterface urlCacheEntry = (UrlCacheEntry)realmModel;
        UrlCacheEntry unmanagedObject;
        // A negative maxDepth returns null and leaves map untouched. Otherwise map records each
        // copy with the depth it was made at, here always 0, since the copy fills only three plain
        // columns.
        if (maxDepth >= 0) {
            final RealmObjectProxy.CacheData cacheData = map.get(urlCacheEntry);
            if (cacheData == null) {
                unmanagedObject = new UrlCacheEntry();
                ((Map)map).put(urlCacheEntry, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
                unmanagedObject.setUrl(urlCacheEntry.getUrl());
                unmanagedObject.setData(urlCacheEntry.getData());
                unmanagedObject.setLastUpdatedTimestamp(urlCacheEntry.getLastUpdatedTimestamp());
            }
            else if (cacheData.minDepth <= 0) {
                unmanagedObject = (UrlCacheEntry)cacheData.object;
            }
            else {
                unmanagedObject = (UrlCacheEntry)cacheData.object;
                cacheData.minDepth = 0;
                unmanagedObject.setUrl(urlCacheEntry.getUrl());
                unmanagedObject.setData(urlCacheEntry.getData());
                unmanagedObject.setLastUpdatedTimestamp(urlCacheEntry.getLastUpdatedTimestamp());
            }
        }
        else {
            unmanagedObject = null;
        }
        return (E)superclass.cast(unmanagedObject);
    }
    
    @Override
    public void insert(final Realm realm, final RealmModel realmModel, final Map<RealmModel, Long> map) {
        // As in copyOrUpdate, a proxy is reduced to its model superclass and a plain object is
        // used as is.
        final Class superclass = (realmModel instanceof RealmObjectProxy) ? realmModel.getClass().getSuperclass() : realmModel.getClass();
        if (superclass.equals(UrlCacheEntry.class)) {
            final RawCacheEntityRealmProxyInterface urlCacheEntry = (UrlCacheEntry)realmModel;
            // Rows are written only for objects not managed by this Realm: not a proxy, a proxy
            // with no Realm, or one whose Realm's canonicalPath differs. A managed object of this Realm gets
            // no write and no map entry.
            if (!(urlCacheEntry instanceof RealmObjectProxy) || ((RealmObjectProxy)urlCacheEntry).realmGet$proxyState().realm == null || !((RealmObjectProxy)urlCacheEntry).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                final Table table = realm.schema.getTable(UrlCacheEntry.class);
                final long nativePtr = table.nativePtr;
                final RealmSchema schema = realm.schema;
                schema.checkIndices();
                final RawCacheEntityRealmProxy.RawCacheEntityColumnInfo columnInfo = (RawCacheEntityRealmProxy.RawCacheEntityColumnInfo)schema.columnIndices.getColumnInfo(UrlCacheEntry.class);
                final long urlColumnIndex = columnInfo.urlIndex;
                final String url = urlCacheEntry.getUrl();
                long foundRowIndex;
                // A null url skips the native search and counts as not found, so a row with a null
                // url is created.
                if (url != null) {
                    foundRowIndex = Table.nativeFindFirstString(nativePtr, urlColumnIndex, url);
                }
                else {
                    foundRowIndex = Table.NO_MATCH;
                }
                long rowIndex;
                if (foundRowIndex == Table.NO_MATCH) {
                    // createRowWithPrimaryKey makes the row and sets url in one step, so url is
                    // not written again below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, urlColumnIndex, url);
                }
                else {
                    // a row with this primary key already exists; this call throws
                    Table.throwDuplicatePrimaryKeyException(url);
                    rowIndex = foundRowIndex;
                }
                ((Map)map).put(urlCacheEntry, rowIndex);
                final String data = urlCacheEntry.getData();
                // On a new row a null data is left unset rather than written; the batch
                // insertOrUpdate below instead writes null explicitly.
                if (data != null) {
                    Table.nativeSetString(nativePtr, columnInfo.dataIndex, rowIndex, data, false);
                }
                // The timestamp is written on every insert, whatever its value.
                Table.nativeSetLong(nativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, urlCacheEntry.getLastUpdatedTimestamp(), false);
                return;
            }
            ((RealmObjectProxy)urlCacheEntry).realmGet$proxyState().row.getIndex();
            return;
        }
        // Reached only when the class is not UrlCacheEntry.
        throw RealmProxyMediator.getMissingProxyClassException(superclass);
    }

    @Override
    public void insertOrUpdate(final Realm realm, final RealmModel realmModel, final Map<RealmModel, Long> map) {
        final Class superclass = (realmModel instanceof RealmObjectProxy) ? realmModel.getClass().getSuperclass() : realmModel.getClass();
        if (!superclass.equals(UrlCacheEntry.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        // The row write, with the same map, is handed to the proxy's static insertOrUpdate.
        RawCacheEntityRealmProxy.insertOrUpdate(realm, (UrlCacheEntry)realmModel, map);
    }
    
    @Override
    public void insertOrUpdate(final Realm realm, final Collection<? extends RealmModel> collection) {
        final Iterator<? extends RealmModel> iterator = collection.iterator();
        // One map, sized to the collection, is shared by all elements, so later elements can be
        // checked against what was already written.
        final Map<RealmModel, Long> map = new HashMap<RealmModel, Long>(collection.size());
        // An empty collection writes nothing and returns without error.
        if (iterator.hasNext()) {
            final RealmModel first = iterator.next();
            final Class superclass = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            if (superclass.equals(UrlCacheEntry.class)) {
                // Only the first element's class is checked; the remaining elements are cast to
                // UrlCacheEntry directly in the loop below.
                RawCacheEntityRealmProxy.insertOrUpdate(realm, (UrlCacheEntry)first, map);
                // With one element the work is done after the call above.
                if (iterator.hasNext()) {
                    if (superclass.equals(UrlCacheEntry.class)) {
                        final Table table = realm.schema.getTable(UrlCacheEntry.class);
                        final long nativePtr = table.nativePtr;
                        final RealmSchema schema = realm.schema;
                        // The table pointer and column indices are resolved once and reused for
                        // every remaining element.
                        schema.checkIndices();
                        final RawCacheEntityRealmProxy.RawCacheEntityColumnInfo columnInfo = (RawCacheEntityRealmProxy.RawCacheEntityColumnInfo)schema.columnIndices.getColumnInfo(UrlCacheEntry.class);
                        final long urlColumnIndex = columnInfo.urlIndex;
                        while (iterator.hasNext()) {
                            final RawCacheEntityRealmProxyInterface urlCacheEntry = (UrlCacheEntry)iterator.next();
                            // An element already a key in map, for example one listed twice, is
                            // skipped.
                            if (!map.containsKey(urlCacheEntry)) {
                                if (!(urlCacheEntry instanceof RealmObjectProxy) || ((RealmObjectProxy)urlCacheEntry).realmGet$proxyState().realm == null || !((RealmObjectProxy)urlCacheEntry).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                    final String url = urlCacheEntry.getUrl();
                                    long rowIndex;
                                    if (url != null) {
                                        rowIndex = Table.nativeFindFirstString(nativePtr, urlColumnIndex, url);
                                    }
                                    else {
                                        rowIndex = Table.NO_MATCH;
                                    }
                                    // Unlike insert, a url that is already present reuses that row
                                    // and overwrites it instead of throwing. Example: url k at row
                                    // 3 means row 3 gets the new data and timestamp, and map gets
                                    // element to 3.
                                    if (rowIndex == Table.NO_MATCH) {
                                        rowIndex = OsObject.createRowWithPrimaryKey(table, urlColumnIndex, url);
                                    }
                                    ((Map)map).put(urlCacheEntry, rowIndex);
                                    final String data = urlCacheEntry.getData();
                                    if (data != null) {
                                        Table.nativeSetString(nativePtr, columnInfo.dataIndex, rowIndex, data, false);
                                    }
                                    else {
                                        // data is written even when null, so an overwritten row
                                        // loses its old value.
                                        Table.nativeSetNull(nativePtr, columnInfo.dataIndex, rowIndex, false);
                                    }
                                    Table.nativeSetLong(nativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, urlCacheEntry.getLastUpdatedTimestamp(), false);
                                }
                                else {
                                    ((Map)map).put(urlCacheEntry, ((RealmObjectProxy)urlCacheEntry).realmGet$proxyState().row.getIndex());
                                }
                            }
                        }
                        return;
                    }
                    throw RealmProxyMediator.getMissingProxyClassException(superclass);
                }
            }
            else {
                throw RealmProxyMediator.getMissingProxyClassException(superclass);
            }
        }
    }
    
    @Override
    public boolean transformerApplied() {
        // Returns a fixed true, whatever the state of the mediator.
        return true;
    }
}
