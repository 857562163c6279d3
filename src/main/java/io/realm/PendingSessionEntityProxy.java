/*
 * Binds a PendingSessionEntity to one row of the "PendingSessionEntity" table. The static block
 * declares the schema the proxy expects, and PendingSessionEntityColumnInfo resolves each field to
 * its column index. The accessors then read or write the bound row through proxyState.
 * realm$injectObjectContext must run before any accessor, because it fills columnInfo and
 * proxyState. insertOrUpdate copies an object's values into a fresh row, and equals and hashCode
 * identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import app.di2.PendingSessionEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;

/**
 * Proxy that backs a PendingSessionEntity with one row of the "PendingSessionEntity" table of the
 * auth database. Every accessor goes to that row instead of to the fields of the model.
 */
public class PendingSessionEntityProxy extends PendingSessionEntity implements RealmObjectProxy {

    /**
     * Schema this proxy expects the table to have, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Seven persisted columns and no computed ones, added in this array order. The strings
        // pass false to convertFromRealmFieldType and so are nullable, while createdAt and
        // confirmed pass true and are required. No property is marked as primary key or indexed.
        long[] persistedProperties = new long[7];
        long[] computedProperties = new long[0];
        int string = Property.convertFromRealmFieldType(RealmFieldType.STRING, false);
        persistedProperties[0] = Property.nativeCreatePersistedProperty("sessionId", string, false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("login", string, false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("createdAt", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("challenge", string, false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("deviceId", string, false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("confirmed", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[6] = Property.nativeCreatePersistedProperty("payload", string, false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("PendingSessionEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "PendingSessionEntity", looked up by field name.
     */
    public static final class PendingSessionEntityColumnInfo extends ColumnInfo {
        public long sessionIdIndex;
        public long loginIndex;
        public long createdAtIndex;
        public long challengeIndex;
        public long deviceIdIndex;
        public long confirmedIndex;
        public long payloadIndex;
        /**
         * Highest column index of the table, read from the schema after all seven fields are
         * resolved.
         */
        public long maxColumnIndexValue;

        public PendingSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven fields resolved below; each addColumnDetails maps a Java field
            // name to the column of the same name and returns that column's index.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingSessionEntity");
            this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.loginIndex = addColumnDetails("login", "login", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.challengeIndex = addColumnDetails("challenge", "challenge", objectSchemaInfo);
            this.deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.payloadIndex = addColumnDetails("payload", "payload", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index, maxColumnIndexValue included, from one column-info to another. A
         * field added to the constructor must also be added here, or the target keeps a stale
         * index.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final PendingSessionEntityColumnInfo source = (PendingSessionEntityColumnInfo) rawSource;
            final PendingSessionEntityColumnInfo target = (PendingSessionEntityColumnInfo) rawTarget;
            target.sessionIdIndex = source.sessionIdIndex;
            target.loginIndex = source.loginIndex;
            target.createdAtIndex = source.createdAtIndex;
            target.challengeIndex = source.challengeIndex;
            target.deviceIdIndex = source.deviceIdIndex;
            target.confirmedIndex = source.confirmedIndex;
            target.payloadIndex = source.payloadIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor below dereferences
     * them.
     */
    private PendingSessionEntityColumnInfo columnInfo;
    private ProxyState<PendingSessionEntity> proxyState;

    public PendingSessionEntityProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the column info, Realm, row, default-value flag and excluded fields from the context
     * returned by BaseRealm.objectContext, so it only binds correctly while that context is set.
     * The early return turns a second call into a no-op that keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingSessionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingSessionEntity>(this);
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
        // Returns true, which skips both the write and the validity check, only while the object
        // is under construction and default values are not accepted. In every other case the Realm
        // is checked before the caller writes.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return true;
        }
        proxyState.getRealm$realm().checkIfValid();
        return false;
    }

    /**
     * Shared by all String getters: it checks the Realm before reading the column of the bound
     * row, and since the string columns are nullable the result may be null.
     */
    private String getString(long columnIndex) {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnIndex);
    }

    /**
     * Shared by all String setters; a null value goes straight to the row, which the nullable
     * string columns allow.
     */
    private void setString(long columnIndex, String value) {
        if (!skipsWrite()) {
            proxyState.getRow$realm().setString(columnIndex, value);
        }
    }

    @Override
    public String realmGet$sessionId() {
        return getString(columnInfo.sessionIdIndex);
    }

    @Override
    public void realmSet$sessionId(String value) {
        setString(columnInfo.sessionIdIndex, value);
    }

    @Override
    public String realmGet$login() {
        return getString(columnInfo.loginIndex);
    }

    @Override
    public void realmSet$login(String value) {
        setString(columnInfo.loginIndex, value);
    }

    @Override
    public long realmGet$createdAt() {
        // createdAt is a required integer column, so the primitive read never meets an empty cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(long value) {
        // Same gate as setString, applied to the long column.
        if (!skipsWrite()) {
            proxyState.getRow$realm().setLong(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$challenge() {
        return getString(columnInfo.challengeIndex);
    }

    @Override
    public void realmSet$challenge(String value) {
        setString(columnInfo.challengeIndex, value);
    }

    @Override
    public String realmGet$deviceId() {
        return getString(columnInfo.deviceIdIndex);
    }

    @Override
    public void realmSet$deviceId(String value) {
        setString(columnInfo.deviceIdIndex, value);
    }

    @Override
    public boolean realmGet$confirmed() {
        // confirmed is a required boolean column, so it always holds true or false.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        if (!skipsWrite()) {
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    @Override
    public String realmGet$payload() {
        return getString(columnInfo.payloadIndex);
    }

    @Override
    public void realmSet$payload(String value) {
        setString(columnInfo.payloadIndex, value);
    }

    /**
     * Writes every column of object into a new row: the class has no primary key.
     */
    public static long insertOrUpdate(Realm realm, PendingSessionEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same file path is not copied again. Its
        // existing row index is returned and cache is left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(PendingSessionEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final PendingSessionEntityColumnInfo columnInfo = (PendingSessionEntityColumnInfo) realm.getSchema().getColumnInfo(PendingSessionEntity.class);
        // A new row is created on every call, so inserting the same unmanaged object twice yields
        // two rows.
        final long rowIndex = OsObject.createRow(table);
        // The object is mapped to its row in cache before any column is written.
        cache.put(object, rowIndex);
        table.setString(columnInfo.sessionIdIndex, rowIndex, object.realmGet$sessionId(), false);
        table.setString(columnInfo.loginIndex, rowIndex, object.realmGet$login(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.realmGet$createdAt(), false);
        table.setString(columnInfo.challengeIndex, rowIndex, object.realmGet$challenge(), false);
        table.setString(columnInfo.deviceIdIndex, rowIndex, object.realmGet$deviceId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
        table.setString(columnInfo.payloadIndex, rowIndex, object.realmGet$payload(), false);
        return rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PendingSessionEntityProxy.class != o.getClass()) {
            return false;
        }
        final PendingSessionEntityProxy other = (PendingSessionEntityProxy) o;
        // Two proxies are equal only when they are bound to the same row: same Realm file path,
        // same table name and same row index. Objects of any other class, including a
        // PendingSessionEntity that is not this proxy class, never match.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Combines the same three parts that equals compares, starting from 17*31 = 527. The long
        // index is folded into an int by XOR of its halves, so index 0x100000002 gives 1 ^ 2 = 3.
        final long index = proxyState.getRow$realm().getIndex();
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
