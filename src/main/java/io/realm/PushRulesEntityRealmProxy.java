/*
 * Maps a PushRulesEntity onto one row of the "PushRulesEntity" table, which has two string columns
 * and a list of links to PushRuleEntity rows. The static block describes the schema the table is
 * expected to have, and PushRulesEntityColumnInfo resolves the column indices. Each instance reads
 * and writes its row through a ProxyState filled in from the thread's object context. copyOrUpdate
 * turns any PushRulesEntity into a managed proxy, and insertOrUpdate writes one straight into the
 * table. Both keep a cache keyed by source object, so a shared or repeated object maps to one row,
 * and both recurse into PushRuleEntityRealmProxy for the rules.
 */
package io.realm;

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
import model.PushRuleEntity;
import model.PushRulesEntity;

/**
 * Proxy that backs a PushRulesEntity with one row of the "PushRulesEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class PushRulesEntityRealmProxy extends PushRulesEntity implements RealmObjectProxy {

    /**
     * Schema the "PushRulesEntity" table is expected to match, built once by the static block
     * below when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Three stored properties and no computed ones; every slot of the arrays is filled in
        // before both arrays go to nativeAddProperties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("scope", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("kindStr", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // pushRules is a list column whose entries point at rows of the table named
        // "PushRuleEntity", given here by table name rather than by class.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("pushRules", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "PushRuleEntity");
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("PushRulesEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "PushRulesEntity", looked up by field name.
     */
    public static final class PushRulesEntityColumnInfo extends ColumnInfo {
        /**
         * Column indices in the live table; every accessor and insertOrUpdate finds its column
         * through one of these fields.
         */
        public long scopeIndex;
        public long kindStrIndex;
        public long pushRulesIndex;
        /**
         * Highest column index of the table, handed to OsObjectBuilder when copyOrUpdate builds a
         * row.
         */
        public long maxColumnIndexValue;

        public PushRulesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns this class tracks, matching the three addColumnDetails
            // calls that follow.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushRulesEntity");
            this.scopeIndex = addColumnDetails("scope", "scope", objectSchemaInfo);
            this.kindStrIndex = addColumnDetails("kindStr", "kindStr", objectSchemaInfo);
            this.pushRulesIndex = addColumnDetails("pushRules", "pushRules", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index from rawSource into rawTarget, so an existing info object takes new
         * indices without being replaced; both arguments must be PushRulesEntityColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final PushRulesEntityColumnInfo source = (PushRulesEntityColumnInfo) rawSource;
            final PushRulesEntityColumnInfo target = (PushRulesEntityColumnInfo) rawTarget;
            target.scopeIndex = source.scopeIndex;
            target.kindStrIndex = source.kindStrIndex;
            target.pushRulesIndex = source.pushRulesIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so an instance must be bound before any getter or setter is called.
     */
    private PushRulesEntityColumnInfo columnInfo;
    private ProxyState<PushRulesEntity> proxyState;

    /**
     * Ends the construction phase, after which the setters' construction guard no longer skips
     * writes. proxyState must already be set from the thread's object context, which copyOrUpdate
     * fills just before calling new and clears right after.
     */
    public PushRulesEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the thread's
     * object context. The early return keeps a second call from replacing a state that is already
     * bound to a row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PushRulesEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PushRulesEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the state shared by every accessor; other code reads it to find this object's Realm
     * and row, as setPushRules does for its items and copyOrUpdate does to compare Realm paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The owning Realm is checked first, then the value is read from the bound row on every call,
     * so nothing is held in the Java fields of the model.
     */
    @Override
    public String getScope() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scopeIndex);
    }

    @Override
    public void setScope(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null scope clears the column through setNull rather than going to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scopeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scopeIndex, value);
    }

    @Override
    public String getKindStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kindStrIndex);
    }

    @Override
    public void setKindStr(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null takes the setNull path; any other string, including an empty one, is stored through
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kindStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kindStrIndex, value);
    }

    /**
     * Wraps the row's pushRules link list in a new RealmList on each call; adding to or removing
     * from that wrapper changes the stored list itself.
     */
    @Override
    public RealmList<PushRuleEntity> getPushRules() {
        proxyState.getRealm$realm().checkIfValid();
        return new RealmList<PushRuleEntity>(PushRuleEntity.class, proxyState.getRow$realm().getModelList(columnInfo.pushRulesIndex), proxyState.getRealm$realm());
    }

    @Override
    public void setPushRules(RealmList<PushRuleEntity> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The stored list is emptied before the null check, so passing null leaves pushRules empty
        // rather than unchanged.
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pushRulesIndex);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        // Each item passes checkValidObject and is then linked by its own row index, so an
        // unmanaged item cannot be stored here. When an item fails, the list keeps only the items
        // added before it.
        for (PushRuleEntity item : value) {
            proxyState.checkValidObject(item);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static PushRulesEntity copyOrUpdate(Realm realm, PushRulesEntityColumnInfo columnInfo, PushRulesEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy bound to another thread's Realm is rejected, and one whose Realm has the same
        // path is already managed here and comes back unchanged. A proxy from a Realm at another
        // path, or an unmanaged object, goes on to be copied.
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
        // The cache maps each source object to its copy made during this pass, so an object met a
        // second time is not written as another row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PushRulesEntity) cachedRealmObject;
        }
        final Table table = realm.getSchema().getTable(PushRulesEntity.class);
        // Only the two string columns go into the builder. createNewObject always inserts a fresh
        // row; update is not consulted for this row and is only passed on to the rules.
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.scopeIndex, object.getScope());
        builder.addString(columnInfo.kindStrIndex, object.getKindStr());
        final UncheckedRow row = builder.createNewObject();
        // The context is set just before new so the constructor binds the proxy to row.
        // acceptDefaultValue is false, so a setter run during construction writes nothing. The
        // context is cleared right after, so no later construction picks up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final PushRulesEntityRealmProxy managedCopy = new PushRulesEntityRealmProxy();
        objectContext.clear();
        // Registered before the rules are copied, so a rule that leads back to object during the
        // recursion gets managedCopy instead of a second row.
        cache.put(object, managedCopy);
        // A null list leaves the new row's list as created. Otherwise the managed list is cleared
        // and refilled in source order, reusing a cached copy of an item or copying it through
        // PushRuleEntityRealmProxy.copyOrUpdate with the same cache and flags.
        final RealmList<PushRuleEntity> pushRulesList = object.getPushRules();
        if (pushRulesList != null) {
            final RealmList<PushRuleEntity> managedPushRulesList = managedCopy.getPushRules();
            managedPushRulesList.clear();
            for (PushRuleEntity item : pushRulesList) {
                PushRuleEntity cacheItem = (PushRuleEntity) cache.get(item);
                managedPushRulesList.add(cacheItem != null ? cacheItem : PushRuleEntityRealmProxy.copyOrUpdate(realm, (PushRuleEntityRealmProxy.PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, PushRulesEntity object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a Realm at this path is not written again; its current row
        // index is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(PushRulesEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final PushRulesEntityColumnInfo columnInfo = (PushRulesEntityColumnInfo) realm.getSchema().getColumnInfo(PushRulesEntity.class);
        // Every other object gets a new row, and that row goes into the cache before any column is
        // written, so a link back to object met while writing the rules reuses rowIndex.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each string column is written as the string, or as null when the model returns null.
        final String realmGet$scope = object.getScope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
        }
        final String realmGet$kindStr = object.getKindStr();
        if (realmGet$kindStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindStrIndex, rowIndex, realmGet$kindStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindStrIndex, rowIndex, false);
        }
        // The link list is emptied and rebuilt from the model's rules in order. A rule already
        // written in this pass is linked by its cached row index, and any other is written first
        // by PushRuleEntityRealmProxy.insertOrUpdate.
        final OsList pushRulesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pushRulesIndex);
        OsList.nativeRemoveAll(pushRulesOsList.nativePtr);
        final RealmList<PushRuleEntity> realmGet$pushRules = object.getPushRules();
        if (realmGet$pushRules != null) {
            for (PushRuleEntity item : realmGet$pushRules) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PushRuleEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                OsList.nativeAddRow(pushRulesOsList.nativePtr, cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in cache are skipped, whether they came earlier in the iterator or were
        // written as part of another object. An element of another type fails the cast with
        // ClassCastException.
        while (objects.hasNext()) {
            final PushRulesEntity object = (PushRulesEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Two proxies are equal only when they share the Realm path, the table name and the row index,
     * so two instances bound to one row compare equal. The other object must be exactly this
     * class, not a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PushRulesEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final PushRulesEntityRealmProxy other = (PushRulesEntityRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines the same three parts as equals, so equal proxies hash alike. 527 is 17 times 31,
     * and the row index is folded to 32 bits by XOR of its halves: index 5 gives 5, and index
     * 0x100000001 gives 0.
     */
    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
