/*
 * Maps a UserThreePidEntity onto one stored row with two string columns and two long columns. The
 * static block builds the expected table description once. UserThreePidEntityColumnInfo resolves
 * each column index by name from the live schema. realm$injectObjectContext binds the proxy to the
 * Realm, row and column info left in the per-thread context, and the accessors then read and write
 * that row through those indices. insertOrUpdate copies an object into a fresh row, and equals and
 * hashCode identify a proxy by Realm path, table name and row index.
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
import model.UserThreePidEntity;

/**
 * Proxy that backs a UserThreePidEntity with one row of the "UserThreePidEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class UserThreePidEntityRealmProxy extends UserThreePidEntity implements RealmObjectProxy {

    /**
     * Its property names must match the names UserThreePidEntityColumnInfo looks up, or the
     * columns will not be found.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The size 4 must equal the number of slots filled below. There are no computed
        // properties, so that array stays empty.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("medium", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("address", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // Passing true here makes validatedAt and addedAt required, which fits their primitive
        // long accessors. The two string columns pass false, so they accept the nulls the setters
        // write.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("validatedAt", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("addedAt", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("UserThreePidEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "UserThreePidEntity", looked up by field name.
     */
    public static final class UserThreePidEntityColumnInfo extends ColumnInfo {
        /**
         * Each field holds the position of one column, resolved by name, so the stored column
         * order does not matter.
         */
        public long mediumIndex;
        public long addressIndex;
        public long validatedAtIndex;
        public long addedAtIndex;
        public long maxColumnIndexValue;

        public UserThreePidEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must equal the number of addColumnDetails calls below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserThreePidEntity");
            this.mediumIndex = addColumnDetails("medium", "medium", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.validatedAtIndex = addColumnDetails("validatedAt", "validatedAt", objectSchemaInfo);
            this.addedAtIndex = addColumnDetails("addedAt", "addedAt", objectSchemaInfo);
            // This value is read from the schema, not derived from the four indices, so other
            // columns in the table count toward it.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final UserThreePidEntityColumnInfo source = (UserThreePidEntityColumnInfo) rawSource;
            final UserThreePidEntityColumnInfo target = (UserThreePidEntityColumnInfo) rawTarget;
            target.mediumIndex = source.mediumIndex;
            target.addressIndex = source.addressIndex;
            target.validatedAtIndex = source.validatedAtIndex;
            target.addedAtIndex = source.addedAtIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext assigns them. Every accessor, equals
     * and hashCode reach the row through them.
     */
    private UserThreePidEntityColumnInfo columnInfo;
    private ProxyState<UserThreePidEntity> proxyState;

    public UserThreePidEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An already bound proxy keeps its state, so a second call never moves it to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to this thread and holds what the creating code stored just before
        // constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserThreePidEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserThreePidEntity>(this);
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
    public String getMedium() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is read from the row on every call. Nothing is cached in the object.
        return proxyState.getRow$realm().getString(columnInfo.mediumIndex);
    }

    @Override
    public void setMedium(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // Outside construction the Realm is checked before any write, so an invalid Realm fails
        // before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mediumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mediumIndex, value);
    }

    @Override
    public String getAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    @Override
    public void setAddress(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
    }

    @Override
    public long getValidatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.validatedAtIndex);
    }

    @Override
    public void setValidatedAt(long value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // There is no null branch, because a primitive long cannot be null.
        proxyState.getRow$realm().setLong(columnInfo.validatedAtIndex, value);
    }

    @Override
    public long getAddedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.addedAtIndex);
    }

    @Override
    public void setAddedAt(long value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.addedAtIndex, value);
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, UserThreePidEntity object, Map<RealmModel, Long> cache) {
        // The existing row is reused only for a proxy of a Realm with the same path. An unmanaged
        // object, or a proxy from another Realm file, falls through and is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(UserThreePidEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final UserThreePidEntityColumnInfo columnInfo = (UserThreePidEntityColumnInfo) realm.getSchema().getColumnInfo(UserThreePidEntity.class);
        // A new row is always created and no existing row is searched for, so inserting the same
        // unmanaged object twice gives two rows.
        final long rowIndex = OsObject.createRow(table);
        // The mapping is recorded before the columns are written, so the caller can find this
        // object's row afterwards.
        cache.put(object, rowIndex);
        final String realmGet$medium = object.getMedium();
        if (realmGet$medium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediumIndex, rowIndex, realmGet$medium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediumIndex, rowIndex, false);
        }
        final String realmGet$address = object.getAddress();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        // The long values are written as they are, with no null handling, since the getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.validatedAtIndex, rowIndex, object.getValidatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.addedAtIndex, rowIndex, object.getAddedAt(), false);
        return rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an unmanaged UserThreePidEntity is never equal to a
        // proxy.
        if (o == null || UserThreePidEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final UserThreePidEntityRealmProxy other = (UserThreePidEntityRealmProxy) o;
        // Equality rests on Realm path, table name and row index, not on field contents. Two
        // proxies bound to the same row are equal even when they were obtained separately.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 17 times 31. With path hash p, table hash t and index 5, the result is 961 times
        // (527 + p), plus 31t, plus 5, in int arithmetic that may wrap.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
