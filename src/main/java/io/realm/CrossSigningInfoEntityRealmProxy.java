/*
 * Keeps one CrossSigningInfoEntity row per userId, with crossSigningKeys as a list of links to
 * KeyInfoEntity rows. A proxy is bound to its row through the thread-local object context:
 * copyOrUpdate fills the context, constructs the proxy (whose realm$injectObjectContext reads it)
 * and clears it again. Writes into a Realm go either through proxies (copyOrUpdate, which can also
 * update the row found by userId) or straight to native rows (insert and insertOrUpdate, which
 * return row indices). createDetachedCopy goes the other way. All of them share an identity cache
 * with KeyInfoEntityRealmProxy, so an object reachable twice is handled once.
 */
package io.realm;

import cryptodb.CrossSigningInfoEntity;
import cryptodb.KeyInfoEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for CrossSigningInfoEntity that reads and writes its fields through a table row.
 * userId is the primary key and crossSigningKeys is a list of links to KeyInfoEntity rows.
 */
public class CrossSigningInfoEntityRealmProxy extends CrossSigningInfoEntity
        implements RealmObjectProxy {

    /**
     * Holds the column indices for the two fields, looked up by name in the
     * "CrossSigningInfoEntity" schema so the order of columns in the file does not matter.
     */
    public static final class CrossSigningInfoEntityColumnInfo extends ColumnInfo {
        /**
         * Filled by a name lookup in the constructor and refreshed through copy(). Every accessor
         * and static helper takes its column positions from these.
         */
        public long userIdIndex;
        public long crossSigningKeysIndex;
        /**
         * The table's highest column index, needed by every OsObjectBuilder built for this table.
         */
        public long maxColumnIndexValue;

        public CrossSigningInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two persisted properties declared in the static schema block
            // below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CrossSigningInfoEntity");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.crossSigningKeysIndex = addColumnDetails("crossSigningKeys", "crossSigningKeys", objectSchemaInfo);
            // Passed to every OsObjectBuilder created for this table.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index field. A new field must be added here too, or the destination keeps
         * its old index.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final CrossSigningInfoEntityColumnInfo src1 = (CrossSigningInfoEntityColumnInfo) src;
            final CrossSigningInfoEntityColumnInfo dst1 = (CrossSigningInfoEntityColumnInfo) dst;
            dst1.userIdIndex = src1.userIdIndex;
            dst1.crossSigningKeysIndex = src1.crossSigningKeysIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * Null until realm$injectObjectContext binds the proxy; every accessor assumes it is set.
     */
    public CrossSigningInfoEntityColumnInfo columnInfo;
    public ProxyState<CrossSigningInfoEntity> proxyState;
    /**
     * The wrapper that realmGet$crossSigningKeys builds lazily; it stays null until the first
     * read.
     */
    public RealmList<KeyInfoEntity> crossSigningKeysList;

    /**
     * The body dereferences proxyState, so the binding must already have happened when it runs.
     * Afterwards the proxy is no longer under construction, and realmSet$userId throws.
     */
    public CrossSigningInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to its realm, row and column info from the thread-local context. If
     * proxyState is already set, it returns at once, so the first binding stays. Callers fill the
     * context before constructing a proxy and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast is unchecked, so a context that holds column info for another table throws
        // ClassCastException here.
        columnInfo = (CrossSigningInfoEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        // The stored key may be null: the column is a nullable string, and the lookups below treat
        // a null userId as a key too.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        // Under construction the call writes nothing, so the key already written by
        // OsObjectBuilder or createRowWithPrimaryKey stays in place.
        if (proxyState.underConstruction) {
            // The primary key can only be set while the object is under construction
            return;
        }
        // Any call after construction throws, even when the value equals the stored key.
        throw ProxyErrors.exception(proxyState.realm, "Primary key field 'userId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<KeyInfoEntity> realmGet$crossSigningKeys() {
        // The list is wrapped once and cached, so repeated calls return the same RealmList
        // instance over the row's list.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (crossSigningKeysList != null) {
            return crossSigningKeysList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.crossSigningKeysIndex);
            // Built with KeyInfoEntity.class and this proxy's Realm, so its items are read back as
            // KeyInfoEntity objects of that Realm.
            crossSigningKeysList = new RealmList<KeyInfoEntity>(KeyInfoEntity.class, osList, proxyState.realm);
            return crossSigningKeysList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$crossSigningKeys(RealmList<KeyInfoEntity> value) {
        // During construction, the setter does nothing if proxyState.acceptDefaultValue is false or the field is in
        // the exclude list. Otherwise items that are not proxies are copied into the realm first,
        // because linking below needs each item's row index.
        if (proxyState.underConstruction) {
            // acceptDefaultValue comes from the context. copyOrUpdate always sets it to false, so
            // during those constructions this setter changes nothing.
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("crossSigningKeys")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed list is used as it is, and its elements
            // are checked below like any others.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList managedValue = new RealmList<>();
                Iterator<KeyInfoEntity> iterator = value.iterator();
                while (iterator.hasNext()) {
                    RealmModel item = iterator.next();
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        // copyToRealm is called on this proxy's own Realm, so each plain item gets
                        // a managed row before it is linked. Null items are added unchanged.
                        item = realm.copyToRealm(item);
                    }
                    managedValue.add(item);
                }
                // From here on value holds only proxies and nulls, which the linking code below
                // expects.
                value = managedValue;
            }
        }

        // Outside construction nothing is copied, so every element must already be a managed
        // proxy.
        proxyState.realm.checkIfValid();
        // links is a fresh native view of the row's list; the cached crossSigningKeysList is not
        // replaced.
        OsList links = proxyState.row.getModelList(columnInfo.crossSigningKeysIndex);
        // When the sizes match, links are overwritten position by position. For example, 3 links
        // and 3 values give three set calls at 0..2, while 3 links and 4 values clear the list and
        // add 4. A null value leaves the list empty.
        if (value != null && value.size() == links.size()) {
            // Update Existing Realm Objects
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // The cast below assumes the element is a proxy, which the copying above provides
                // for unmanaged items.
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link at position i with the element's row index, and the
                // list keeps its length.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Remove all links and add from scratch.
            OsList.nativeRemoveAll(links.nativePtr);
            if (value == null) {
                return;
            }
            // Add unmanaged or managed values
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The link stores the element's own row index.
                long linkedObjectIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                OsList.nativeAddRow(links.nativePtr, linkedObjectIndex);
            }
        }
    }

    /**
     * Set once by the static block below; it describes the table this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];

        // Both flags are true for userId, making it the key property and indexed. It is a nullable
        // string, which is why the lookups search for a null key as well.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("userId",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        // Link list whose target table is "KeyInfoEntity".
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("crossSigningKeys",
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "KeyInfoEntity");

        OsObjectSchemaInfo info = new OsObjectSchemaInfo("CrossSigningInfoEntity", null);
        // expectedObjectSchemaInfo is set only after both properties have been added.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Returns the object unchanged if it is already managed by a realm with the same path. It
     * throws if that realm's a differs from this one's. The cache maps each source object to its
     * copy, so shared or cyclic references are copied only once.
     */
    public static CrossSigningInfoEntity copyOrUpdate(Realm realm,
            CrossSigningInfoEntityColumnInfo columnInfo,
            CrossSigningInfoEntity object,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unmanaged object, or a proxy with no Realm, skips these checks and is copied.
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object is already in this file, so nothing is
                // copied and update is ignored.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // context is the thread-local slot that the update branch fills. The create branch reads
        // the slot again as newObjectContext, which on this thread is the same object.
        ThreadLocal<BaseRealm.RealmObjectContext> objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = objectContext.get();
        // A hit returns early, before any lookup by userId or any write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CrossSigningInfoEntity) cachedRealmObject;
        }

        CrossSigningInfoEntityRealmProxy realmObject = null;
        CrossSigningInfoEntity result;
        boolean canUpdate;
        // The row is looked up by primary key, and a null key uses the null search. If no row is
        // found, the code falls through to the create branch with canUpdate false.
        if (update) {
            // The lookup by key happens only with update set; without it the create branch below
            // runs directly.
            Table table = realm.schema.getTable(CrossSigningInfoEntity.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = object.realmGet$userId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // For example, with update true and no row for this userId, result is null and
            // canUpdate false, so the object is created as if update were false. Its items are
            // still copied with the caller's flag, here true.
            if (rowIndex == Table.NO_MATCH) {
                result = null;
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = columnInfo;
                    // false keeps the proxy's setters from writing during construction, so the
                    // found row keeps its values until the builder updates it.
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    realmObject = new CrossSigningInfoEntityRealmProxy();
                    // Cached before any field is written, so later references to the same source
                    // resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // The context is cleared even if constructing the proxy throws.
                    context.clear();
                }
                // canUpdate is true here, since this branch runs only when update is set.
                canUpdate = update;
                result = realmObject;
            }
        } else {
            // update is false here, so canUpdate is false and result stays null until the create
            // branch sets it.
            canUpdate = update;
            result = realmObject;
        }

        if (canUpdate) {
            // Builds a full replacement for the found row's columns, key and link list, applied in
            // one updateExistingObject call.
            final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(CrossSigningInfoEntity.class), columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.userIdIndex, object.realmGet$userId());

            // Add all known link fields
            RealmList<KeyInfoEntity> updatedcrossSigningKeysList = object.realmGet$crossSigningKeys();
            // A null source list is written as an empty list, so an update clears the links rather
            // than keeping the old ones.
            if (updatedcrossSigningKeysList == null) {
                builder.addObjectList(columnInfo.crossSigningKeysIndex, new RealmList<>());
            } else {
                RealmList<KeyInfoEntity> crossSigningKeysManagedCopy = new RealmList<>();
                for (int i = 0; i < updatedcrossSigningKeysList.size(); i++) {
                    KeyInfoEntity item = updatedcrossSigningKeysList.get(i);
                    // A cached item is reused as it is, so an item listed twice is copied once.
                    KeyInfoEntity cachedItem = (KeyInfoEntity) cache.get(item);
                    if (cachedItem != null) {
                        crossSigningKeysManagedCopy.add(cachedItem);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkIndices();
                        // Linked items are always copied with update true in this branch.
                        crossSigningKeysManagedCopy.add(KeyInfoEntityRealmProxy.copyOrUpdate(realm, (KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo) schema.columnIndices.getColumnInfo(KeyInfoEntity.class), item, true, cache, flags));
                    }
                }
                // The list is written as part of the same builder update and replaces the stored
                // links as a whole.
                builder.addObjectList(columnInfo.crossSigningKeysIndex, crossSigningKeysManagedCopy);
            }

            // result is already the proxy bound to the row found above, so it reflects the update
            // without being rebuilt.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                result = (CrossSigningInfoEntity) cachedNewObject;
            } else {
                Table table = realm.schema.getTable(CrossSigningInfoEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
                // The row is created holding only the primary key. The list is filled through the
                // proxy afterwards.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(CrossSigningInfoEntity.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                // With false, setter calls made during construction change nothing, so the row
                // holds just its key when the constructor returns.
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                CrossSigningInfoEntityRealmProxy newProxy = new CrossSigningInfoEntityRealmProxy();
                result = newProxy;
                // Cleared before the cache entry and the list are written, so later proxies on
                // this thread start from an empty context.
                newObjectContext.clear();
                ((Map) cache).put(object, result);
                // A null source list writes no links here, unlike the update branch, which writes
                // an empty list.
                RealmList<KeyInfoEntity> crossSigningKeys = object.realmGet$crossSigningKeys();
                if (crossSigningKeys != null) {
                    RealmList<KeyInfoEntity> managedList = newProxy.realmGet$crossSigningKeys();
                    // Cleared so the list holds exactly the source items, in source order.
                    managedList.clear();
                    for (int i = 0; i < crossSigningKeys.size(); i++) {
                        KeyInfoEntity item = crossSigningKeys.get(i);
                        KeyInfoEntity cachedItem = (KeyInfoEntity) cache.get(item);
                        if (cachedItem == null) {
                            RealmSchema itemSchema = realm.schema;
                            itemSchema.checkIndices();
                            // Items use the caller's update flag here, unlike the update branch.
                            cachedItem = KeyInfoEntityRealmProxy.copyOrUpdate(realm, (KeyInfoEntityRealmProxy.KeyInfoEntityColumnInfo) itemSchema.columnIndices.getColumnInfo(KeyInfoEntity.class), item, update, cache, flags);
                        }
                        // managedList wraps the row's own list, so each add writes a link at once.
                        managedList.add(cachedItem);
                    }
                }
            }
        }
        // Never null here: both branches set result to a proxy.
        return result;
    }

    /**
     * Writes the object without building a proxy. An object already managed by a realm with the
     * same path returns its existing row index.
     */
    public static long insert(Realm realm, CrossSigningInfoEntity object, Map<RealmModel, Long> cache) {
        // Same early return as in copyOrUpdate, except that no thread check is made first.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(CrossSigningInfoEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        CrossSigningInfoEntityColumnInfo columnInfo = (CrossSigningInfoEntityColumnInfo) schema.columnIndices.getColumnInfo(CrossSigningInfoEntity.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        // Both a string key and a null key are searched, so at most one row per userId, null
        // included, can be inserted this way.
        if ((primaryKeyValue == null
                ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue)) != Table.NO_MATCH) {
            // A row with the same userId, including a null one, is never overwritten by insert.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // throw null marks the end of this path for the compiler; a duplicate key never
            // reaches row creation.
            throw null;
        }
        // The key is written as the row is created, so userId needs no second write.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // The row index is cached before the list items are inserted, so items that refer back
        // reuse this row.
        cache.put(object, rowIndex);
        RealmList<KeyInfoEntity> crossSigningKeys = object.realmGet$crossSigningKeys();
        // A null list writes no links.
        if (crossSigningKeys != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crossSigningKeysIndex);
            for (KeyInfoEntity item : crossSigningKeys) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // Items go through insert as well, with the same cache, so each reachable
                    // KeyInfoEntity is handled at most once per call tree.
                    cacheItemIndex = KeyInfoEntityRealmProxy.insert(realm, item, cache);
                }
                long itemRowIndex = cacheItemIndex;
                OsList.nativeAddRow(osList.nativePtr, itemRowIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Reuses the row with the same userId or creates one. A null source list leaves the stored
     * list empty. Matching sizes overwrite the list in place, and any other size rebuilds it.
     */
    public static long insertOrUpdate(Realm realm, CrossSigningInfoEntity object, Map<RealmModel, Long> cache) {
        // Unlike insert, an existing userId is reused rather than rejected.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(CrossSigningInfoEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        CrossSigningInfoEntityColumnInfo columnInfo = (CrossSigningInfoEntityColumnInfo) schema.columnIndices.getColumnInfo(CrossSigningInfoEntity.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // For example, if userId "u1" is absent, a new row keyed "u1" is created. If it is
            // present, its row index is reused and only its link list is rewritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the items are written, so an item that refers back to object gets this row
        // index.
        cache.put(object, rowIndex);
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.crossSigningKeysIndex);
        RealmList<KeyInfoEntity> crossSigningKeys = object.realmGet$crossSigningKeys();
        // For example, 2 stored links and 2 source items give two setRow calls. A source of 3
        // items clears the list and adds 3. A null source clears the list and leaves it empty.
        if (crossSigningKeys != null && crossSigningKeys.size() == osList.size()) {
            int size = crossSigningKeys.size();
            Long cacheItemIndex;
            // the update step writes the item's row at position i and moves to the next position
            for (int i = 0; i < size; i++) {
                KeyInfoEntity item = crossSigningKeys.get(i);
                cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // Items go through KeyInfoEntityRealmProxy.insertOrUpdate with the same cache,
                    // so each one is written once and then reused by its index.
                    cacheItemIndex = KeyInfoEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                osList.setRow(i, cacheItemIndex);
            }
        } else {
            OsList.nativeRemoveAll(osList.nativePtr);
            if (crossSigningKeys != null) {
                for (KeyInfoEntity item : crossSigningKeys) {
                    Long cacheItemIndex = cache.get(item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = KeyInfoEntityRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    long itemRowIndex = cacheItemIndex;
                    OsList.nativeAddRow(osList.nativePtr, itemRowIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy down to maxDepth. It returns null when realmObject is null or
     * currentDepth > maxDepth.
     */
    public static CrossSigningInfoEntity createDetachedCopy(CrossSigningInfoEntity realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts link hops: the root is copied at currentDepth and its keys at currentDepth
        // + 1.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            CrossSigningInfoEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CrossSigningInfoEntity();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (CrossSigningInfoEntity) cachedObject.object;
                }
                unmanagedObject = (CrossSigningInfoEntity) cachedObject.object;
                // Lowering minDepth lets later visits at this depth or deeper return early again.
                // For example, an object first copied at depth 2 and met again at depth 1 is
                // refilled, and its list is rebuilt one level deeper.
                cachedObject.minDepth = currentDepth;
            }
            // unmanagedObject is a plain CrossSigningInfoEntity, so this does not call the proxy's
            // realmSet$userId, which throws after construction.
            unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
            // At the deepest level the list is set to null, not to an empty list. With maxDepth 0
            // the root gets only its userId.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$crossSigningKeys(null);
            } else {
                RealmList<KeyInfoEntity> managedList = realmObject.realmGet$crossSigningKeys();
                RealmList<KeyInfoEntity> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$crossSigningKeys(unmanagedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                for (int i = 0; i < size; i++) {
                    // The same cache is passed down, so a KeyInfoEntity reachable twice becomes
                    // one shared unmanaged object.
                    unmanagedList.add(KeyInfoEntityRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print a placeholder instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example: CrossSigningInfoEntity =
        // proxy[{userId:u1},{crossSigningKeys:RealmList<KeyInfoEntity>[3]}]. A null userId prints
        // as null.
        StringBuilder stringBuilder = new StringBuilder("CrossSigningInfoEntity = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crossSigningKeys:");
        // Only the size is shown, for example "RealmList<KeyInfoEntity>[3]".
        stringBuilder.append("RealmList<KeyInfoEntity>[").append(realmGet$crossSigningKeys().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until the proxy is bound. The static helpers read realm and row through it to
        // compare paths and get row indices.
        return proxyState;
    }

    /**
     * The hash combines realm path, table name and row index, the same identity that equals
     * compares. Field values are not part of it.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0. For row 5 the result is 31 * (31 * (527 + p) +
        // t) + 5, where p and t are the path and table hashes.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by xoring its high and low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, realm path, table name and row
     * index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The class check is strict, so a plain unmanaged CrossSigningInfoEntity is never equal to
        // a proxy.
        if (this.getClass() != o.getClass()) return false;

        CrossSigningInfoEntityRealmProxy aCrossSigningInfoEntity = (CrossSigningInfoEntityRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCrossSigningInfoEntity.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal; a null path on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCrossSigningInfoEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last. Two proxies on the same row of the same file and table are equal even
        // when they belong to different Realm instances.
        if (proxyState.row.getIndex() != aCrossSigningInfoEntity.proxyState.row.getIndex()) return false;

        return true;
    }

}
