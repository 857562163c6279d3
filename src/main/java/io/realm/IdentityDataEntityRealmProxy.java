/*
 * Maps an IdentityDataEntity onto a row of the "IdentityDataEntity" table: three strings and one
 * string list. Unlike the other proxies, its accessors share private helpers: skipsWrite decides
 * whether a setter may write, getString and setString serve the three string columns, and the
 * static setList replaces a stored list both for the setter and for insertOrUpdate.
 * realm$injectObjectContext must bind realm, row and column info before any accessor is called,
 * and the list getter keeps the one RealmList it builds in a field.
 */
package io.realm;

import entity.IdentityDataEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;

/**
 * Proxy that backs an IdentityDataEntity with one row of the "IdentityDataEntity" table of the
 * identity database. Every accessor goes to that row instead of to the fields of the model.
 */
public class IdentityDataEntityRealmProxy extends IdentityDataEntity implements RealmObjectProxy {

    /**
     * Expected schema for this class, built once at class load.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // One type code shared by the three string properties; the list property gets its own.
        int string = Property.convertFromRealmFieldType(RealmFieldType.STRING, false);
        persistedProperties[0] = Property.nativeCreatePersistedProperty("identityServerUrl", string, false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("token", string, false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("hashLookupPepper", string, false, false);
        // The list is the fourth property, in the last slot of the array of four.
        persistedProperties[3] = Property.nativeCreatePersistedProperty("hashLookupAlgorithm", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("IdentityDataEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "IdentityDataEntity", looked up by field name.
     */
    public static final class IdentityDataEntityColumnInfo extends ColumnInfo {
        /**
         * Column indices in the opened file, resolved by name in the constructor and overwritten
         * by copy.
         */
        public long identityServerUrlIndex;
        public long tokenIndex;
        public long hashLookupPepperIndex;
        public long hashLookupAlgorithmIndex;
        public long maxColumnIndexValue;

        public IdentityDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 matches the four properties looked up below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdentityDataEntity");
            this.identityServerUrlIndex = addColumnDetails("identityServerUrl", "identityServerUrl", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
            this.hashLookupPepperIndex = addColumnDetails("hashLookupPepper", "hashLookupPepper", objectSchemaInfo);
            this.hashLookupAlgorithmIndex = addColumnDetails("hashLookupAlgorithm", "hashLookupAlgorithm", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index from source to target; a column added to the class needs a line here
         * too.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final IdentityDataEntityColumnInfo source = (IdentityDataEntityColumnInfo) rawSource;
            final IdentityDataEntityColumnInfo target = (IdentityDataEntityColumnInfo) rawTarget;
            target.identityServerUrlIndex = source.identityServerUrlIndex;
            target.tokenIndex = source.tokenIndex;
            target.hashLookupPepperIndex = source.hashLookupPepperIndex;
            target.hashLookupAlgorithmIndex = source.hashLookupAlgorithmIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Set with proxyState by realm$injectObjectContext; all accessors read their indices from it.
     */
    private IdentityDataEntityColumnInfo columnInfo;
    private ProxyState<IdentityDataEntity> proxyState;
    /**
     * Cache for realmGet$hashLookupAlgorithm; null until that getter first runs.
     */
    private RealmList<String> hashLookupAlgorithmList;

    public IdentityDataEntityRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext; after this, setters stop
        // being skipped.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds; later calls leave realm, row and column info as they are.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdentityDataEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IdentityDataEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /** While the object is built, a value is written only when default values are accepted. */
    private boolean skipsWrite() {
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return true;
        }
        // The realm is checked only when a write will happen, so a caller that gets false may
        // write at once.
        proxyState.getRealm$realm().checkIfValid();
        return false;
    }

    /**
     * Shared by the three string getters; checks the realm before reading the given column.
     */
    private String getString(long columnIndex) {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnIndex);
    }

    private void setString(long columnIndex, String value) {
        // Writes only when skipsWrite returns false, which has already checked the realm.
        if (!skipsWrite()) {
            proxyState.getRow$realm().setString(columnIndex, value);
        }
    }

    @Override
    public String realmGet$identityServerUrl() {
        return getString(columnInfo.identityServerUrlIndex);
    }

    @Override
    public void realmSet$identityServerUrl(String value) {
        setString(columnInfo.identityServerUrlIndex, value);
    }

    @Override
    public String realmGet$token() {
        return getString(columnInfo.tokenIndex);
    }

    @Override
    public void realmSet$token(String value) {
        setString(columnInfo.tokenIndex, value);
    }

    @Override
    public String realmGet$hashLookupPepper() {
        return getString(columnInfo.hashLookupPepperIndex);
    }

    @Override
    public void realmSet$hashLookupPepper(String value) {
        setString(columnInfo.hashLookupPepperIndex, value);
    }

    /** A live list over the row's column, built once. */
    @Override
    public RealmList<String> realmGet$hashLookupAlgorithm() {
        // The check comes before the cache test, so even a cached list is never returned from a
        // realm that fails checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        if (hashLookupAlgorithmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hashLookupAlgorithmIndex, RealmFieldType.STRING_LIST);
            hashLookupAlgorithmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
        }
        return hashLookupAlgorithmList;
    }

    /** Replaces the stored list with the values; null leaves it empty. */
    @Override
    public void realmSet$hashLookupAlgorithm(RealmList<String> value) {
        if (skipsWrite()) {
            return;
        }
        // Fetches the row's value list; setList then clears and refills it, so null items become
        // null entries.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.hashLookupAlgorithmIndex, RealmFieldType.STRING_LIST);
        setList(osList.nativePtr, value);
    }

    /**
     * Writes object as a new row: the class has no primary key.
     */
    public static long insertOrUpdate(Realm realm, IdentityDataEntity object, Map<RealmModel, Long> cache) {
        // A proxy already managed by a realm at the same path is not copied; its row index is
        // returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Indices come from the target realm's schema, so this works for an unmanaged object.
        final Table table = realm.getSchema().getTable(IdentityDataEntity.class);
        final IdentityDataEntityColumnInfo columnInfo = (IdentityDataEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityDataEntity.class);
        final long rowIndex = OsObject.createRow(table);
        // Maps the object to its new row index before any column is written.
        cache.put(object, rowIndex);
        table.setString(columnInfo.identityServerUrlIndex, rowIndex, object.realmGet$identityServerUrl(), false);
        table.setString(columnInfo.tokenIndex, rowIndex, object.realmGet$token(), false);
        table.setString(columnInfo.hashLookupPepperIndex, rowIndex, object.realmGet$hashLookupPepper(), false);
        // Wraps the new row's list column and fills it from the object's list through setList.
        setList(new OsList(table.getUncheckedRow(rowIndex), columnInfo.hashLookupAlgorithmIndex).nativePtr, object.realmGet$hashLookupAlgorithm());
        return rowIndex;
    }

    /**
     * Clears first and then appends in order, so the stored list ends up equal to values; for
     * example ["a", null, "b"] stores three entries with a null in the middle.
     */
    private static void setList(long listNativePtr, RealmList<String> values) {
        OsList.nativeRemoveAll(listNativePtr);
        if (values == null) {
            return;
        }
        for (String value : values) {
            if (value == null) {
                OsList.nativeAddNull(listNativePtr);
            } else {
                OsList.nativeAddString(listNativePtr, value);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact proxy class can be equal; the model class itself never is.
        if (o == null || IdentityDataEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final IdentityDataEntityRealmProxy other = (IdentityDataEntityRealmProxy) o;
        // Same row of the same table in the same realm file means equal, whatever the column
        // values.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Combines the same three parts as equals; the index's high and low 32-bit halves are
        // XORed before the cast.
        final long index = proxyState.getRow$realm().getIndex();
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
