/*
 * Maps a HomeServerCapabilitiesEntity onto a row of the "HomeServerCapabilitiesEntity" table,
 * holding two booleans, two longs and one string. The static block declares the expected schema,
 * HomeServerCapabilitiesEntityColumnInfo resolves column indices from the opened file, and
 * realm$injectObjectContext must bind the realm and row before any accessor runs. Getters check
 * the realm and read the row; setters are skipped during construction unless default values are
 * accepted. insertOrUpdate has no key to look up, so it appends a fresh row, and equals and
 * hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import java.util.Map;
import model.HomeServerCapabilitiesEntity;

/**
 * Proxy that backs a HomeServerCapabilitiesEntity with one row of the "HomeServerCapabilitiesEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class HomeServerCapabilitiesEntityRealmProxy extends HomeServerCapabilitiesEntity implements RealmObjectProxy {

    /**
     * Expected schema of this class, built once at class load from the five properties below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Length five matches the properties set below; all five have both trailing flags false,
        // and insertOrUpdate does no key lookup.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // The booleans and longs pass true as the second argument of convertFromRealmFieldType,
        // the string false; only the string setter and insertOrUpdate have a null branch.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("canChangePassword", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("maxUploadFileSize", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("identityServerSupported", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("defaultIdentityServerUrl", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("lastUpdatedTimestamp", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("HomeServerCapabilitiesEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "HomeServerCapabilitiesEntity", looked up by field name.
     */
    public static final class HomeServerCapabilitiesEntityColumnInfo extends ColumnInfo {
        /**
         * Column indices in the opened file, one per property, filled by the constructor and
         * overwritten by copy.
         */
        public long canChangePasswordIndex;
        public long maxUploadFileSizeIndex;
        public long identityServerSupportedIndex;
        public long defaultIdentityServerUrlIndex;
        public long lastUpdatedTimestampIndex;
        public long maxColumnIndexValue;

        public HomeServerCapabilitiesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 matches the five properties looked up below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeServerCapabilitiesEntity");
            // Each index is found by the property's name, so the accessors do not depend on the
            // order of the static block.
            this.canChangePasswordIndex = addColumnDetails("canChangePassword", "canChangePassword", objectSchemaInfo);
            this.maxUploadFileSizeIndex = addColumnDetails("maxUploadFileSize", "maxUploadFileSize", objectSchemaInfo);
            this.identityServerSupportedIndex = addColumnDetails("identityServerSupported", "identityServerSupported", objectSchemaInfo);
            this.defaultIdentityServerUrlIndex = addColumnDetails("defaultIdentityServerUrl", "defaultIdentityServerUrl", objectSchemaInfo);
            this.lastUpdatedTimestampIndex = addColumnDetails("lastUpdatedTimestamp", "lastUpdatedTimestamp", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites each index of the target with the source's; a new column must be added here
         * as well.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final HomeServerCapabilitiesEntityColumnInfo source = (HomeServerCapabilitiesEntityColumnInfo) rawSource;
            final HomeServerCapabilitiesEntityColumnInfo target = (HomeServerCapabilitiesEntityColumnInfo) rawTarget;
            target.canChangePasswordIndex = source.canChangePasswordIndex;
            target.maxUploadFileSizeIndex = source.maxUploadFileSizeIndex;
            target.identityServerSupportedIndex = source.identityServerSupportedIndex;
            target.defaultIdentityServerUrlIndex = source.defaultIdentityServerUrlIndex;
            target.lastUpdatedTimestampIndex = source.lastUpdatedTimestampIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both null until realm$injectObjectContext runs; every accessor relies on them.
     */
    private HomeServerCapabilitiesEntityColumnInfo columnInfo;
    private ProxyState<HomeServerCapabilitiesEntity> proxyState;

    public HomeServerCapabilitiesEntityRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext; after this, setters write
        // instead of being skipped.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds; later calls keep the same realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags prepared for this object; nothing else in
        // this class supplies them.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeServerCapabilitiesEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeServerCapabilitiesEntity>(this);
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
    public boolean isCanChangePassword() {
        // Reads the boolean straight from the row; there is no null branch, since the field is a
        // primitive.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.canChangePasswordIndex);
    }

    @Override
    public void setCanChangePassword(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // checkIfValid runs only after the construction check, so a skipped write does not touch
        // the realm.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChangePasswordIndex, value);
    }

    @Override
    public long getMaxUploadFileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxUploadFileSizeIndex);
    }

    @Override
    public void setMaxUploadFileSize(long value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The long is written unchanged; no range is checked.
        proxyState.getRow$realm().setLong(columnInfo.maxUploadFileSizeIndex, value);
    }

    @Override
    public boolean isIdentityServerSupported() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.identityServerSupportedIndex);
    }

    @Override
    public void setIdentityServerSupported(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.identityServerSupportedIndex, value);
    }

    @Override
    public String getDefaultIdentityServerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.defaultIdentityServerUrlIndex);
    }

    @Override
    public void setDefaultIdentityServerUrl(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The only nullable column here: a null URL is written with setNull instead of setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultIdentityServerUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultIdentityServerUrlIndex, value);
    }

    @Override
    public long getLastUpdatedTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastUpdatedTimestampIndex);
    }

    @Override
    public void setLastUpdatedTimestamp(long value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdatedTimestampIndex, value);
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, HomeServerCapabilitiesEntity object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a realm at the same path keeps its row: its index is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table and indices come from the target realm's schema, so the object may be unmanaged.
        final Table table = realm.getSchema().getTable(HomeServerCapabilitiesEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final HomeServerCapabilitiesEntityColumnInfo columnInfo = (HomeServerCapabilitiesEntityColumnInfo) realm.getSchema().getColumnInfo(HomeServerCapabilitiesEntity.class);
        // A new row is created on every call; calling this twice with the same unmanaged object
        // yields two rows.
        final long rowIndex = OsObject.createRow(table);
        // Maps the object to its new row index for the caller before any column is written.
        cache.put(object, rowIndex);
        // Primitive fields are copied as read, with no null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangePasswordIndex, rowIndex, object.isCanChangePassword(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxUploadFileSizeIndex, rowIndex, object.getMaxUploadFileSize(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.identityServerSupportedIndex, rowIndex, object.isIdentityServerSupported(), false);
        // The string is the only field with a null branch: null goes to nativeSetNull.
        final String realmGet$defaultIdentityServerUrl = object.getDefaultIdentityServerUrl();
        if (realmGet$defaultIdentityServerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultIdentityServerUrlIndex, rowIndex, realmGet$defaultIdentityServerUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultIdentityServerUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedTimestampIndex, rowIndex, object.getLastUpdatedTimestamp(), false);
        // Index of the newly created row.
        return rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact proxy class, so an unmanaged HomeServerCapabilitiesEntity never
        // equals a proxy.
        if (o == null || HomeServerCapabilitiesEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final HomeServerCapabilitiesEntityRealmProxy other = (HomeServerCapabilitiesEntityRealmProxy) o;
        // Equal when both point at the same row of the same table in the same realm file; column
        // values are not compared.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Uses the same three parts as equals, so equal proxies give equal hashes.
        final long index = proxyState.getRow$realm().getIndex();
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The index's two 32-bit halves are XORed before the cast; for index 7 this adds 7 to 31
        // times the running result.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
