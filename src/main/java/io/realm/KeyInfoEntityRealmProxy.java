/*
 * Manages KeyInfoEntity objects, which carry no stored columns, so a row only records that an
 * instance exists. The schema and column info register no properties and keep only the highest
 * column index, which sizes the object builder in copyOrUpdate. copyOrUpdate and insertOrUpdate
 * use isManagedBy to return objects already held in this Realm file, and otherwise append a new
 * row. createDetachedCopy goes the other way: it makes a plain object, bounded by depth and shared
 * through the cache.
 */
package io.realm;

import cryptodb.KeyInfoEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a KeyInfoEntity, the list item of CrossSigningInfoEntity, with one row of the "KeyInfoEntity"
 * table of the crypto store. The entity has no stored fields and no primary key, so each copy or
 * insert adds a row.
 */
public class KeyInfoEntityRealmProxy extends KeyInfoEntity implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("KeyInfoEntity", null);
        // Empty persisted and computed arrays: the object schema is registered with no properties.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), new long[0], new long[0]);
    }

    /**
     * The column indices of "KeyInfoEntity": none but the largest.
     */
    public static final class KeyInfoEntityColumnInfo extends ColumnInfo {
        public long maxColumnIndexValue;

        public KeyInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Zero columns are registered, so this info holds nothing but the max column index.
            super(0, true);
            this.maxColumnIndexValue = schemaInfo.getObjectSchemaInfo("KeyInfoEntity").getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            ((KeyInfoEntityColumnInfo) rawTarget).maxColumnIndexValue = ((KeyInfoEntityColumnInfo) rawSource).maxColumnIndexValue;
        }
    }

    private ProxyState<KeyInfoEntity> proxyState;

    public KeyInfoEntityRealmProxy() {
        // proxyState is set only by realm$injectObjectContext, so that method must have run for
        // this proxy before this line, or it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // No column info is kept, since there are no fields to read. Only the Realm, row and flags
        // are copied.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<KeyInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static boolean isManagedBy(Realm realm, KeyInfoEntity object) {
        // Needs both a Realm and a matching path. An unmanaged entity, or one from another file,
        // counts as not managed here.
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
    }

    /**
     * The managed copy of object: object itself when this Realm file holds it, else a new row.
     */
    public static KeyInfoEntity copyOrUpdate(Realm realm, KeyInfoEntityColumnInfo columnInfo, KeyInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The thread check runs before the path check, so an object from another thread is refused
        // even if its path matches.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (isManagedBy(realm, object)) {
            return object;
        }
        // An object already copied with this cache returns the same proxy, so repeated references
        // share one row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (KeyInfoEntity) cached;
        }
        // The builder gets no values, so createNewObject just appends an empty row.
        UncheckedRow row = new OsObjectBuilder(realm.getSchema().getTable(KeyInfoEntity.class), columnInfo.maxColumnIndexValue, flags).createNewObject();
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Defaults are not accepted and no fields are excluded. The context is cleared as soon as
        // the proxy has taken its state.
        context.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        KeyInfoEntityRealmProxy proxy = new KeyInfoEntityRealmProxy();
        context.clear();
        // Cached only after the row and proxy exist.
        cache.put(object, proxy);
        return proxy;
    }

    public static long insert(Realm realm, KeyInfoEntity object, Map<RealmModel, Long> cache) {
        // Without columns or a key there is nothing to update, so both entry points behave the
        // same.
        return insertOrUpdate(realm, object, cache);
    }

    public static long insertOrUpdate(Realm realm, KeyInfoEntity object, Map<RealmModel, Long> cache) {
        if (isManagedBy(realm, object)) {
            // A managed object returns its own index and gets no cache entry.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The cache is not consulted, so an unmanaged object passed twice gets two rows.
        long rowIndex = OsObject.createRow(realm.getSchema().getTable(KeyInfoEntity.class));
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * An unmanaged copy, or null past maxDepth.
     */
    public static KeyInfoEntity createDetachedCopy(KeyInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked first: with maxDepth 2, a call at depth 3 returns null. A null object
        // also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A hit returns the earlier copy whatever depth it was made at, so one managed object maps
        // to one unmanaged copy.
        if (cachedObject != null) {
            return (KeyInfoEntity) cachedObject.object;
        }
        KeyInfoEntity unmanagedObject = new KeyInfoEntity();
        // The current depth is stored with the copy before it is returned.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
