/*
 * Maps LinkedList onto the "UserDraftsEntity" table, whose only column is a list of links to
 * "DraftEntity" rows. Accessors go through the row bound by realm$injectObjectContext: the getter
 * wraps the native list in a RealmList, and the setter empties it and re-adds the row index of
 * each item. copyOrUpdate and insertOrUpdate create the row first and fill the list afterwards.
 * They hand each DraftEntity not yet in the shared cache to DraftEntityRealmProxy, so an object
 * reached twice is stored once. createDetachedCopy walks the list back into plain objects, one
 * level deeper per link, until maxDepth.
 */
package io.realm;

import app.model2.DraftEntity;
import app.model2.LinkedList;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a LinkedList with one row of the "UserDraftsEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class LinkedListRealmProxy extends LinkedList implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // This is a list of links rather than a value column; the target table is named by its
        // schema name "DraftEntity".
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("userDrafts", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "DraftEntity");
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("UserDraftsEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "UserDraftsEntity", looked up by field name.
     */
    public static final class UserDraftsEntityColumnInfo extends ColumnInfo {
        /**
         * Index of the column that holds the list of links.
         */
        public long userDraftsIndex;
        public long maxColumnIndexValue;

        public UserDraftsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // One column, the userDrafts list, matching the single addColumnDetails call.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDraftsEntity");
            this.userDraftsIndex = addColumnDetails("userDrafts", "userDrafts", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites both values of target with those of source; both must be
         * UserDraftsEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final UserDraftsEntityColumnInfo source = (UserDraftsEntityColumnInfo) rawSource;
            final UserDraftsEntityColumnInfo target = (UserDraftsEntityColumnInfo) rawTarget;
            target.userDraftsIndex = source.userDraftsIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Set together with proxyState in realm$injectObjectContext; null until then.
     */
    private UserDraftsEntityColumnInfo columnInfo;
    private ProxyState<LinkedList> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs; after it,
     * setUserDrafts writes instead of returning early.
     */
    public LinkedListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info in the thread's BaseRealm.objectContext;
     * once bound, later calls return without changing anything.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserDraftsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LinkedList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public RealmList<DraftEntity> getUserDrafts() {
        // Each call wraps the native list of this row in a new RealmList bound to this realm,
        // after checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        return new RealmList<DraftEntity>(DraftEntity.class, proxyState.getRow$realm().getModelList(columnInfo.userDraftsIndex), proxyState.getRealm$realm());
    }

    @Override
    public void setUserDrafts(RealmList<DraftEntity> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userDraftsIndex);
        // The list is emptied first, so null leaves an empty list and a non-null value replaces
        // the old contents rather than merging with them.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (DraftEntity item : value) {
            // checkValidObject runs before each item's row index is read, because the list stores
            // only that index; if it throws, the items added before stay in the list.
            proxyState.checkValidObject(item);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static LinkedList copyOrUpdate(Realm realm, UserDraftsEntityColumnInfo columnInfo, LinkedList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LinkedList) cachedRealmObject;
        }
        // The row is created with no values; its list can only be filled once the row exists,
        // which happens below through the proxy.
        final Table table = realm.getSchema().getTable(LinkedList.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set just before construction, which reads it, and cleared right after.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final LinkedListRealmProxy managedCopy = new LinkedListRealmProxy();
        objectContext.clear();
        // Cached before the list is filled, so recursive copies that reach this object again find
        // it.
        cache.put(object, managedCopy);
        // A null source list leaves the new row's list empty.
        final RealmList<DraftEntity> userDraftsList = object.getUserDrafts();
        if (userDraftsList != null) {
            final RealmList<DraftEntity> managedUserDraftsList = managedCopy.getUserDrafts();
            managedUserDraftsList.clear();
            for (DraftEntity item : userDraftsList) {
                DraftEntity cacheItem = (DraftEntity) cache.get(item);
                // Each item is either the copy already in the cache or a fresh copyOrUpdate with
                // the same update and flags; a chain that links back here ends at the cache entry
                // made above.
                managedUserDraftsList.add(cacheItem != null ? cacheItem : DraftEntityRealmProxy.copyOrUpdate(realm, (DraftEntityRealmProxy.DraftEntityColumnInfo) realm.getSchema().getColumnInfo(DraftEntity.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, LinkedList object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its row, and its index is returned
        // unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(LinkedList.class);
        final long tableNativePtr = table.getNativePtr();
        final UserDraftsEntityColumnInfo columnInfo = (UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedList.class);
        // Every call makes a new row; this table has no key to match an existing one.
        final long rowIndex = OsObject.createRow(table);
        // Cached before the list is walked, so a cycle back to this object gets this row index
        // instead of a second row.
        cache.put(object, rowIndex);
        // The list is reached through an OsList on the row just created and emptied before any
        // item is added.
        final OsList userDraftsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userDraftsIndex);
        OsList.nativeRemoveAll(userDraftsOsList.nativePtr);
        final RealmList<DraftEntity> realmGet$userDrafts = object.getUserDrafts();
        if (realmGet$userDrafts != null) {
            for (DraftEntity item : realmGet$userDrafts) {
                // A draft already written in this run reuses its row index; otherwise
                // DraftEntityRealmProxy writes it and returns the index to link.
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = DraftEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                OsList.nativeAddRow(userDraftsOsList.nativePtr, cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            final LinkedList object = (LinkedList) objects.next();
            // Objects already written in this run, for example as earlier links, are skipped; a
            // non-LinkedList element throws ClassCastException at the cast.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static LinkedList createDetachedCopy(LinkedList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final LinkedList unmanagedObject;
        // A new object is cached with its depth. Reached again at the same or a deeper level, the
        // earlier copy is returned. Reached at a shallower level, its copy is refilled and
        // minDepth lowered, so its list can be followed further.
        if (cachedObject == null) {
            unmanagedObject = new LinkedList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LinkedList) cachedObject.object;
            }
            unmanagedObject = (LinkedList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At the last allowed depth the list is set to null rather than empty, so links are not
        // followed past maxDepth. For example, at depth 1 with maxDepth 2, every draft is still
        // copied, at depth 2.
        if (currentDepth == maxDepth) {
            unmanagedObject.setUserDrafts(null);
        } else {
            final RealmList<DraftEntity> managedList = realmObject.getUserDrafts();
            final RealmList<DraftEntity> unmanagedList = new RealmList<DraftEntity>();
            // The list is attached before it is filled; each item is copied by
            // DraftEntityRealmProxy one level deeper and may come back as an instance already in
            // the cache.
            unmanagedObject.setUserDrafts(unmanagedList);
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(DraftEntityRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain LinkedList never equals a proxy.
        if (o == null || LinkedListRealmProxy.class != o.getClass()) {
            return false;
        }
        final LinkedListRealmProxy other = (LinkedListRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Hashes the path, table name and row index that equals compares, so equal proxies hash
        // equally.
        final long index = proxyState.getRow$realm().getIndex();
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The index's high and low 32 bits are xored before narrowing, so rows 2^32 apart do not
        // simply share their low bits.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
