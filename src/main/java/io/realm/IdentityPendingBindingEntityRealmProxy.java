/*
 * Maps one pending-binding record to a row and back. The static schema lists the four columns the
 * store should have. The column-info class finds their indices by name. realm$injectObjectContext
 * binds the proxy to a Realm and row taken from the shared object context, and every accessor then
 * reads proxyState and columnInfo, so both must be set before any getter or setter runs.
 * insertOrUpdate is the static path for unmanaged objects: it finds or creates the row by key and
 * copies the remaining fields in. equals and hashCode identify a proxy by Realm path, table name
 * and row index.
 */
package io.realm;

import entity.IdentityPendingBindingEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;

/**
 * Proxy that backs an IdentityPendingBindingEntity with one row of the
 * "IdentityPendingBindingEntity" table of the identity database, keyed by threePid. Every accessor
 * goes to that row instead of to the fields of the model.
 */
public class IdentityPendingBindingEntityRealmProxy extends IdentityPendingBindingEntity implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Sized for exactly the four properties filled below. Adding a column means growing this
        // array and the ColumnInfo count of 4 together.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // One nullable string type code (isRequired false) is shared by threePid, clientSecret and
        // sid.
        int string = Property.convertFromRealmFieldType(RealmFieldType.STRING, false);
        // The two true flags mark threePid as primary key and indexed, which is what lets
        // insertOrUpdate find a row by its value.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("threePid", string, true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("clientSecret", string, false, false);
        // sendAttempt is converted with isRequired true, so unlike the strings it cannot hold
        // null. The int getter and setter rely on that.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("sendAttempt", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("sid", string, false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("IdentityPendingBindingEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "IdentityPendingBindingEntity", looked up by field name.
     */
    public static final class IdentityPendingBindingEntityColumnInfo extends ColumnInfo {
        public long threePidIndex;
        public long clientSecretIndex;
        public long sendAttemptIndex;
        public long sidIndex;
        public long maxColumnIndexValue;

        public IdentityPendingBindingEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns registered below, and true keeps the info mutable so copy
            // can overwrite it.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdentityPendingBindingEntity");
            this.threePidIndex = addColumnDetails("threePid", "threePid", objectSchemaInfo);
            this.clientSecretIndex = addColumnDetails("clientSecret", "clientSecret", objectSchemaInfo);
            this.sendAttemptIndex = addColumnDetails("sendAttempt", "sendAttempt", objectSchemaInfo);
            this.sidIndex = addColumnDetails("sid", "sid", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            // Both casts throw ClassCastException if either argument is another entity's info.
            // Every field must be copied, or the target keeps a stale index.
            final IdentityPendingBindingEntityColumnInfo source = (IdentityPendingBindingEntityColumnInfo) rawSource;
            final IdentityPendingBindingEntityColumnInfo target = (IdentityPendingBindingEntityColumnInfo) rawTarget;
            target.threePidIndex = source.threePidIndex;
            target.clientSecretIndex = source.clientSecretIndex;
            target.sendAttemptIndex = source.sendAttemptIndex;
            target.sidIndex = source.sidIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    private IdentityPendingBindingEntityColumnInfo columnInfo;
    private ProxyState<IdentityPendingBindingEntity> proxyState;

    public IdentityPendingBindingEntityRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run for this proxy, or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls keep the first binding, so columnInfo and proxyState stay paired with the
        // same row.
        if (this.proxyState != null) {
            return;
        }
        // The caller must fill the context before construction. Its Realm, row, column info,
        // default flag and excluded fields are copied here and not read again.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdentityPendingBindingEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IdentityPendingBindingEntity>(this);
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
        // After construction the Realm is validated before every write. A write made during
        // construction with defaults accepted is validated too.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return true;
        }
        proxyState.getRealm$realm().checkIfValid();
        return false;
    }

    private String getString(long columnIndex) {
        // Every read validates the Realm first and then takes the current row value, so no value
        // is held in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnIndex);
    }

    private void setString(long columnIndex, String value) {
        if (!skipsWrite()) {
            proxyState.getRow$realm().setString(columnIndex, value);
        }
    }

    @Override
    public String realmGet$threePid() {
        return getString(columnInfo.threePidIndex);
    }

    @Override
    public void realmSet$threePid(String value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // After construction every call throws, even one passing the key already stored. During
        // construction the passed value is dropped, not written.
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'threePid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$clientSecret() {
        return getString(columnInfo.clientSecretIndex);
    }

    @Override
    public void realmSet$clientSecret(String value) {
        setString(columnInfo.clientSecretIndex, value);
    }

    @Override
    public int realmGet$sendAttempt() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps the low 32 bits, so a stored 4294967299
        // (2^32 + 3) reads back as 3.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sendAttemptIndex);
    }

    @Override
    public void realmSet$sendAttempt(int value) {
        if (!skipsWrite()) {
            // The int widens to long without loss, so any int value round-trips through this
            // column.
            proxyState.getRow$realm().setLong(columnInfo.sendAttemptIndex, value);
        }
    }

    @Override
    public String realmGet$sid() {
        return getString(columnInfo.sidIndex);
    }

    @Override
    public void realmSet$sid(String value) {
        setString(columnInfo.sidIndex, value);
    }

    /**
     * Writes every column of object into its row: the row with its threePid, else a new one.
     */
    public static long insertOrUpdate(Realm realm, IdentityPendingBindingEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path keeps its row. The index is returned,
        // no field is rewritten and nothing is added to cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(IdentityPendingBindingEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final IdentityPendingBindingEntityColumnInfo columnInfo = (IdentityPendingBindingEntityColumnInfo) realm.getSchema().getColumnInfo(IdentityPendingBindingEntity.class);
        final String primaryKeyValue = object.realmGet$threePid();
        // A null key is searched with the null lookup, so a null threePid maps to the first row
        // whose key is null, just as any other value maps to its row.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, columnInfo.threePidIndex, primaryKeyValue) : Table.nativeFindFirstNull(tableNativePtr, columnInfo.threePidIndex);
        if (rowIndex == Table.NO_MATCH) {
            // No match creates a row with the key already set, which is why realmSet$threePid
            // never has to write it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.threePidIndex, primaryKeyValue);
        }
        // Recorded before the writes, so the entry exists even if one of the writes below throws.
        cache.put(object, rowIndex);
        // An existing row has all three non-key fields overwritten with the object's values. The
        // key column is left as found.
        table.setString(columnInfo.clientSecretIndex, rowIndex, object.realmGet$clientSecret(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAttemptIndex, rowIndex, object.realmGet$sendAttempt(), false);
        table.setString(columnInfo.sidIndex, rowIndex, object.realmGet$sid(), false);
        return rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || IdentityPendingBindingEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final IdentityPendingBindingEntityRealmProxy other = (IdentityPendingBindingEntityRealmProxy) o;
        // Equal only when both proxies point at the same row: same Realm path, same table name and
        // same row index. An unmanaged entity never matches, since the class must be exactly this
        // proxy.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 17 * 31, the usual seed with one step already applied. The index is folded by XOR
        // with its high half, so index 4294967297 (2^32 + 1) gives 0 after the cast, while index 5
        // stays 5.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
