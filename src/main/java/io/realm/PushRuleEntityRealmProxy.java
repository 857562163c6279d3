/*
 * Maps a PushRuleEntity onto one row of the "PushRuleEntity" table, whose five columns end in a
 * list of links to "PushConditionEntity" rows. The static block declares the schema this class
 * expects. PushRuleEntityColumnInfo resolves each column's index by name from the live schema, and
 * every accessor reads or writes the row at that index. A proxy gets its Realm, row and column
 * info in realm$injectObjectContext from BaseRealm.objectContext, which copyOrUpdate sets just
 * before constructing a proxy and clears right after. copyOrUpdate, insertOrUpdate and
 * createDetachedCopy move objects into or out of the Realm, passing a shared cache on to
 * PushConditionEntityRealmProxy for the conditions list.
 */
package io.realm;

import app.model2.PushConditionEntity;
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

/**
 * Proxy that backs a PushRuleEntity with one row of the "PushRuleEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class PushRuleEntityRealmProxy extends PushRuleEntity implements RealmObjectProxy {

    /**
     * The schema this class expects for "PushRuleEntity", built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Five persisted columns in declaration order; the computed array is empty because no
        // property here is computed.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // The flag given to convertFromRealmFieldType is true only for enabled and ruleId, which
        // matches the setters: setRuleId rejects null, while setActionsStr and setPattern store
        // null.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("actionsStr", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("enabled", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("ruleId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("pattern", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // conditions is not a value column but a list of links to rows of the
        // "PushConditionEntity" table.
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("conditions", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "PushConditionEntity");
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("PushRuleEntity", null);
        // Attaches the five properties to the native schema object through its pointer.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "PushRuleEntity", looked up by field name.
     */
    public static final class PushRuleEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is a column position in the live table, filled by the constructor and used by
         * every accessor of the proxy.
         */
        public long actionsStrIndex;
        public long enabledIndex;
        public long ruleIdIndex;
        public long patternIndex;
        public long conditionsIndex;
        /**
         * Highest column index in the live schema; copyOrUpdate sizes its OsObjectBuilder with
         * this value.
         */
        public long maxColumnIndexValue;

        public PushRuleEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for five columns, one per addColumnDetails call below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushRuleEntity");
            // Indices come from the live schema by field name, so the accessors do not depend on
            // the columns being stored in declaration order.
            this.actionsStrIndex = addColumnDetails("actionsStr", "actionsStr", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.ruleIdIndex = addColumnDetails("ruleId", "ruleId", objectSchemaInfo);
            this.patternIndex = addColumnDetails("pattern", "pattern", objectSchemaInfo);
            this.conditionsIndex = addColumnDetails("conditions", "conditions", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of target with the one in source, maxColumnIndexValue included; a
         * new column needs its own line here as well.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final PushRuleEntityColumnInfo source = (PushRuleEntityColumnInfo) rawSource;
            final PushRuleEntityColumnInfo target = (PushRuleEntityColumnInfo) rawTarget;
            target.actionsStrIndex = source.actionsStrIndex;
            target.enabledIndex = source.enabledIndex;
            target.ruleIdIndex = source.ruleIdIndex;
            target.patternIndex = source.patternIndex;
            target.conditionsIndex = source.conditionsIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads the row through this and
     * proxyState.
     */
    private PushRuleEntityColumnInfo columnInfo;
    private ProxyState<PushRuleEntity> proxyState;

    public PushRuleEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs once per proxy: a non-null proxyState means the context has already been taken. The
     * Realm, row, column info, default-value setting and excluded fields all come from the context
     * copyOrUpdate filled for this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PushRuleEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PushRuleEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * checkIfValid runs before each read and write, so an accessor fails when the Realm can no
     * longer be used instead of touching the row.
     */
    @Override
    public String getActionsStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actionsStrIndex);
    }

    @Override
    public void setActionsStr(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // null clears the column, which the schema allows because actionsStr is not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionsStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionsStrIndex, value);
    }

    @Override
    public boolean isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledIndex);
    }

    @Override
    public void setEnabled(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A boolean cannot be null, so unlike the string setters there is no null branch.
        proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
    }

    @Override
    public String getRuleId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ruleIdIndex);
    }

    @Override
    public void setRuleId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // ruleId is required, so null is rejected after the validity check and before the row
        // changes.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ruleId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ruleIdIndex, value);
    }

    @Override
    public String getPattern() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.patternIndex);
    }

    @Override
    public void setPattern(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // null clears the column, as pattern is not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patternIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.patternIndex, value);
    }

    /**
     * A new RealmList is built on every call, but each one wraps the row's stored link list, so
     * changes through any of them reach the row.
     */
    @Override
    public RealmList<PushConditionEntity> getConditions() {
        proxyState.getRealm$realm().checkIfValid();
        return new RealmList<PushConditionEntity>(PushConditionEntity.class, proxyState.getRow$realm().getModelList(columnInfo.conditionsIndex), proxyState.getRealm$realm());
    }

    @Override
    public void setConditions(RealmList<PushConditionEntity> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conditionsIndex);
        // All existing links are removed first, so the stored list ends up holding exactly the
        // items of value; null or an empty list leaves it empty.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        // Each item is checked with checkValidObject before the cast to RealmObjectProxy, and only
        // the item's row index is stored, so items must already be managed objects with rows.
        for (PushConditionEntity item : value) {
            proxyState.checkValidObject(item);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static PushRuleEntity copyOrUpdate(Realm realm, PushRuleEntityColumnInfo columnInfo, PushRuleEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed on this thread by a Realm with the same path is returned unchanged,
        // one from another thread is rejected, and one from a different path falls through and is
        // copied.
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
        // The cache maps each source object to the proxy already made for it during this copy, so
        // an object reached twice gets a single row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PushRuleEntity) cachedRealmObject;
        }
        // Scalar columns are staged in the builder and written in one createNewObject call;
        // nothing is looked up first, so every call that gets this far adds a row, and update is
        // only passed on to the conditions' copies.
        final Table table = realm.getSchema().getTable(PushRuleEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.actionsStrIndex, object.getActionsStr());
        builder.addBoolean(columnInfo.enabledIndex, object.isEnabled());
        builder.addString(columnInfo.ruleIdIndex, object.getRuleId());
        builder.addString(columnInfo.patternIndex, object.getPattern());
        final UncheckedRow row = builder.createNewObject();
        // The context is set only around the construction of the proxy and cleared right after, so
        // later proxies on this thread cannot pick up this row; acceptDefaultValue false makes the
        // setters skip while the proxy is under construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final PushRuleEntityRealmProxy managedCopy = new PushRuleEntityRealmProxy();
        objectContext.clear();
        // Cached before the conditions are copied, so any later lookup of object during this copy
        // returns this proxy.
        cache.put(object, managedCopy);
        final RealmList<PushConditionEntity> conditionsList = object.getConditions();
        if (conditionsList != null) {
            final RealmList<PushConditionEntity> managedConditionsList = managedCopy.getConditions();
            // The new row's list is emptied before links are added; each item is taken from the
            // cache, else copied with PushConditionEntityRealmProxy.copyOrUpdate using the same
            // update flag, cache and flags.
            managedConditionsList.clear();
            for (PushConditionEntity item : conditionsList) {
                PushConditionEntity cacheItem = (PushConditionEntity) cache.get(item);
                managedConditionsList.add(cacheItem != null ? cacheItem : PushConditionEntityRealmProxy.copyOrUpdate(realm, (PushConditionEntityRealmProxy.PushConditionEntityColumnInfo) realm.getSchema().getColumnInfo(PushConditionEntity.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, PushRuleEntity object, Map<RealmModel, Long> cache) {
        // An object already in a Realm with this path is not written again; its existing row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(PushRuleEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final PushRuleEntityColumnInfo columnInfo = (PushRuleEntityColumnInfo) realm.getSchema().getColumnInfo(PushRuleEntity.class);
        // OsObject.createRow adds a row on every call that gets here, and the index is cached
        // before the links are written, so later lookups of object reuse it.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each string column writes either the value or null, checked field by field; enabled,
        // being a boolean, is written directly.
        final String realmGet$actionsStr = object.getActionsStr();
        if (realmGet$actionsStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionsStrIndex, rowIndex, realmGet$actionsStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionsStrIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.isEnabled(), false);
        final String realmGet$ruleId = object.getRuleId();
        if (realmGet$ruleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ruleIdIndex, rowIndex, realmGet$ruleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ruleIdIndex, rowIndex, false);
        }
        final String realmGet$pattern = object.getPattern();
        if (realmGet$pattern != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternIndex, rowIndex, realmGet$pattern, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternIndex, rowIndex, false);
        }
        // The link list is emptied before appending; each condition's row index comes from the
        // cache, or else from PushConditionEntityRealmProxy.insertOrUpdate, which receives the
        // same cache and adds its rows to it.
        final OsList conditionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conditionsIndex);
        OsList.nativeRemoveAll(conditionsOsList.nativePtr);
        final RealmList<PushConditionEntity> realmGet$conditions = object.getConditions();
        if (realmGet$conditions != null) {
            for (PushConditionEntity item : realmGet$conditions) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PushConditionEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                OsList.nativeAddRow(conditionsOsList.nativePtr, cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in the cache, for example inserted earlier in this iteration, are
        // skipped; every element must be a PushRuleEntity, or the cast throws ClassCastException.
        while (objects.hasNext()) {
            final PushRuleEntity object = (PushRuleEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; each object is copied once.
     */
    public static PushRuleEntity createDetachedCopy(PushRuleEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, null is returned. With maxDepth 0 the copy gets its
        // four columns and a null conditions list; with maxDepth 1 each condition is copied too,
        // at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final PushRuleEntity unmanagedObject;
        // First visit: a new unmanaged object is cached with the depth it was first reached at.
        if (cachedObject == null) {
            unmanagedObject = new PushRuleEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as it is. One
            // first reached deeper is filled again here, because its links were cut sooner.
            // Example: first reached at depth 2, met again at depth 1, minDepth becomes 1 and its
            // fields and list are copied once more with one more level of links.
            if (currentDepth >= cachedObject.minDepth) {
                return (PushRuleEntity) cachedObject.object;
            }
            unmanagedObject = (PushRuleEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setActionsStr(realmObject.getActionsStr());
        unmanagedObject.setEnabled(realmObject.isEnabled());
        unmanagedObject.setRuleId(realmObject.getRuleId());
        unmanagedObject.setPattern(realmObject.getPattern());
        // At maxDepth the list is set to null rather than to an empty list, so callers see null
        // and not an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.setConditions(null);
        } else {
            final RealmList<PushConditionEntity> managedList = realmObject.getConditions();
            final RealmList<PushConditionEntity> unmanagedList = new RealmList<PushConditionEntity>();
            unmanagedObject.setConditions(unmanagedList);
            // Conditions are copied in order at currentDepth + 1 with the same cache, so a
            // condition listed twice is copied only once.
            for (int i = 0; i < managedList.size(); i++) {
                unmanagedList.add(PushConditionEntityRealmProxy.createDetachedCopy(managedList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. Field values are not compared, and an object of any other class, an
     * unmanaged PushRuleEntity included, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PushRuleEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final PushRuleEntityRealmProxy other = (PushRuleEntityRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Hashes the same three parts that equals compares, so equal proxies hash alike; the long
     * index is folded into an int by xoring its high and low halves. Example: index 5 adds 5, as
     * its high half is 0.
     */
    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
