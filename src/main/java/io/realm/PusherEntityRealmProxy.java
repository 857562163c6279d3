/*
 * Maps a PusherEntity onto one row of the "PusherEntity" table: eight string columns plus a single
 * link, data, to a row of "PusherDataEntity". The realmGet$ and realmSet$ overrides read and write
 * that row through a ProxyState filled from the thread's object context. The data accessors go
 * through the linked row rather than a stored object. insertOrUpdate writes a model straight into
 * the table, writing its data object first through PusherDataEntityRealmProxy.insertOrUpdate. Both
 * share one cache of row indices, so a data object used by several pushers in one call gets one
 * row.
 */
package io.realm;

import app.model2.PusherDataEntity;
import app.model2.PusherEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy that backs a PusherEntity with one row of the "PusherEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class PusherEntityRealmProxy extends PusherEntity implements RealmObjectProxy {

    /**
     * Schema the "PusherEntity" table is expected to match, built once by the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Nine stored properties and no computed ones: eight strings and the data link, each
        // written into its own slot in the order the properties are listed.
        long[] persistedProperties = new long[9];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pushKey", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("kind", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("appId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("appDisplayName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("deviceDisplayName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("profileTag", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[6] = Property.nativeCreatePersistedProperty("lang", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[7] = Property.nativeCreatePersistedProperty("state", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // data is a single-object link whose target table is named "PusherDataEntity"; it holds at
        // most one row and may be empty.
        persistedProperties[8] = Property.nativeCreatePersistedLinkProperty("data", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "PusherDataEntity");
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("PusherEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "PusherEntity", looked up by field name.
     */
    public static final class PusherEntityColumnInfo extends ColumnInfo {
        /**
         * Column indices in the live table for each property, filled by the constructor below and
         * read by every accessor and by insertOrUpdate.
         */
        public long pushKeyIndex;
        public long kindIndex;
        public long appIdIndex;
        public long appDisplayNameIndex;
        public long deviceDisplayNameIndex;
        public long profileTagIndex;
        public long langIndex;
        public long stateIndex;
        public long dataIndex;
        /**
         * Highest column index reported by the table schema for "PusherEntity".
         */
        public long maxColumnIndexValue;

        public PusherEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 is the number of tracked columns, one for each addColumnDetails call that follows.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PusherEntity");
            this.pushKeyIndex = addColumnDetails("pushKey", "pushKey", objectSchemaInfo);
            this.kindIndex = addColumnDetails("kind", "kind", objectSchemaInfo);
            this.appIdIndex = addColumnDetails("appId", "appId", objectSchemaInfo);
            this.appDisplayNameIndex = addColumnDetails("appDisplayName", "appDisplayName", objectSchemaInfo);
            this.deviceDisplayNameIndex = addColumnDetails("deviceDisplayName", "deviceDisplayName", objectSchemaInfo);
            this.profileTagIndex = addColumnDetails("profileTag", "profileTag", objectSchemaInfo);
            this.langIndex = addColumnDetails("lang", "lang", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all nine indices and the highest column index from rawSource into rawTarget; both
         * must be PusherEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final PusherEntityColumnInfo source = (PusherEntityColumnInfo) rawSource;
            final PusherEntityColumnInfo target = (PusherEntityColumnInfo) rawTarget;
            target.pushKeyIndex = source.pushKeyIndex;
            target.kindIndex = source.kindIndex;
            target.appIdIndex = source.appIdIndex;
            target.appDisplayNameIndex = source.appDisplayNameIndex;
            target.deviceDisplayNameIndex = source.deviceDisplayNameIndex;
            target.profileTagIndex = source.profileTagIndex;
            target.langIndex = source.langIndex;
            target.stateIndex = source.stateIndex;
            target.dataIndex = source.dataIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both fields are null until realm$injectObjectContext binds this proxy, and no accessor may
     * run before that.
     */
    private PusherEntityColumnInfo columnInfo;
    private ProxyState<PusherEntity> proxyState;

    /**
     * Ends construction so the setters' construction guard stops skipping writes; proxyState has
     * to be set by then from the thread's object context.
     */
    public PusherEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread's object context. A proxy already holding a state keeps it, so repeated calls do not
     * rebind it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PusherEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PusherEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Other code reads this state to find the proxy's Realm and row, as realmSet$data does for the
     * object it links and insertOrUpdate does to compare Realm paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every read checks the owning Realm and then goes to the row, so the value reflects what the
     * row holds at the time of the call.
     */
    @Override
    public String realmGet$pushKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pushKeyIndex);
    }

    @Override
    public void realmSet$pushKey(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null takes the setNull branch; any other string, including an empty one, is written with
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pushKeyIndex, value);
    }

    /**
     * Reads the kind column of the bound row after the Realm check.
     */
    @Override
    public String realmGet$kind() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kindIndex);
    }

    @Override
    public void realmSet$kind(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null kind clears the column instead of reaching setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kindIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kindIndex, value);
    }

    /**
     * Reads appId from the row on each call; nothing is held in the Java fields.
     */
    @Override
    public String realmGet$appId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appIdIndex);
    }

    @Override
    public void realmSet$appId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null appId goes to setNull, and every other value to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appIdIndex, value);
    }

    /**
     * The Realm check runs before appDisplayName is read from the row.
     */
    @Override
    public String realmGet$appDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appDisplayNameIndex);
    }

    @Override
    public void realmSet$appDisplayName(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears appDisplayName, while an empty string is stored as a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appDisplayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appDisplayNameIndex, value);
    }

    /**
     * Reads deviceDisplayName from the bound row once the Realm passes its check.
     */
    @Override
    public String realmGet$deviceDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceDisplayNameIndex);
    }

    @Override
    public void realmSet$deviceDisplayName(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null deviceDisplayName is stored as a null column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceDisplayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceDisplayNameIndex, value);
    }

    /**
     * Reads profileTag straight from the row after the Realm check.
     */
    @Override
    public String realmGet$profileTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileTagIndex);
    }

    @Override
    public void realmSet$profileTag(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null profileTag takes the setNull path; other values are stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileTagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileTagIndex, value);
    }

    /**
     * lang is read from the row each time, after the owning Realm is checked.
     */
    @Override
    public String realmGet$lang() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.langIndex);
    }

    @Override
    public void realmSet$lang(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null lang clears the column rather than storing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.langIndex, value);
    }

    /**
     * Reads the state column of the bound row after the Realm check.
     */
    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null state goes to setNull, and any other string to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise the owning Realm looks up the linked
     * "PusherDataEntity" row by the index stored in data, on every call.
     */
    @Override
    public PusherDataEntity realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PusherDataEntity.class, proxyState.getRow$realm().getLink(columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    /**
     * A null value empties the link. Any other value must pass checkValidObject, and the link then
     * stores that object's row index, so an unmanaged PusherDataEntity cannot be linked here.
     */
    @Override
    public void realmSet$data(PusherDataEntity value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, PusherEntity object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a Realm at this path is left as it is, and its row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(PusherEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final PusherEntityColumnInfo columnInfo = (PusherEntityColumnInfo) realm.getSchema().getColumnInfo(PusherEntity.class);
        // Every other object gets a new row, which is put into the cache before any column is
        // written, so the data written below and any later meeting with object reuse this
        // rowIndex.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each of the eight string columns is written as the model's value, or as null when the
        // getter returns null.
        final String realmGet$pushKey = object.realmGet$pushKey();
        if (realmGet$pushKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushKeyIndex, rowIndex, realmGet$pushKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pushKeyIndex, rowIndex, false);
        }
        final String realmGet$kind = object.realmGet$kind();
        if (realmGet$kind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kindIndex, rowIndex, realmGet$kind, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kindIndex, rowIndex, false);
        }
        final String realmGet$appId = object.realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdIndex, rowIndex, realmGet$appId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIdIndex, rowIndex, false);
        }
        final String realmGet$appDisplayName = object.realmGet$appDisplayName();
        if (realmGet$appDisplayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appDisplayNameIndex, rowIndex, realmGet$appDisplayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appDisplayNameIndex, rowIndex, false);
        }
        final String realmGet$deviceDisplayName = object.realmGet$deviceDisplayName();
        if (realmGet$deviceDisplayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceDisplayNameIndex, rowIndex, realmGet$deviceDisplayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceDisplayNameIndex, rowIndex, false);
        }
        final String realmGet$profileTag = object.realmGet$profileTag();
        if (realmGet$profileTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileTagIndex, rowIndex, realmGet$profileTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileTagIndex, rowIndex, false);
        }
        final String realmGet$lang = object.realmGet$lang();
        if (realmGet$lang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex, false);
        }
        final String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
        }
        // A data object already written in this call is linked by its cached row index. Otherwise
        // PusherDataEntityRealmProxy.insertOrUpdate writes it, or returns its existing index when
        // it is a proxy of this Realm; two pushers sharing one data object thus link the same row.
        final PusherDataEntity realmGet$data = object.realmGet$data();
        if (realmGet$data != null) {
            Long cacheData = cache.get(realmGet$data);
            if (cacheData == null) {
                cacheData = PusherDataEntityRealmProxy.insertOrUpdate(realm, realmGet$data, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheData, false);
        } else {
            // A null data leaves the link emptied through nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Objects already in cache are skipped, so a pusher repeated in the iterator is written
        // once; an element of another type fails the cast.
        while (objects.hasNext()) {
            final PusherEntity object = (PusherEntity) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Two proxies are equal when they have exactly this class, the same Realm path, the same table
     * name and the same row index, so separate instances for one row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PusherEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final PusherEntityRealmProxy other = (PusherEntityRealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Built from the same three parts as equals. 527 is 17 times 31, and the row index is folded
     * by XOR of its 32-bit halves: index 7 gives 7, and index 0x100000001 gives 0.
     */
    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
