/*
 * Maps a SessionParamsEntity onto one row, with id as the key and name, value, sessionId and
 * active as plain columns. The static block declares the expected schema, and
 * SessionParamsEntityColumnInfo resolves the live column indices the accessors use.
 * realm$injectObjectContext must fill columnInfo and proxyState from the thread-local context
 * before the constructor finishes. After that, the private helpers send every read through a
 * validity check and every write through skipsWrite. insertOrUpdate writes an unmanaged object
 * straight into the table, and equals and hashCode identify a proxy by file, table and row.
 */
package io.realm;

import app.di2.SessionParamsEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;

/**
 * Proxy that backs a SessionParamsEntity with one row of the "SessionParamsEntity" table of the
 * auth database, keyed by id. Every accessor goes to that row instead of to the fields of the model.
 */
public class SessionParamsEntityProxy extends SessionParamsEntity implements RealmObjectProxy {

    /**
     * The schema this class expects for "SessionParamsEntity", built once by the static block
     * below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Five persisted properties, matching the five column indices in
        // SessionParamsEntityColumnInfo.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        // One type code, built with false, is shared by id, name, value and sessionId; only active
        // uses a code built with true.
        int string = Property.convertFromRealmFieldType(RealmFieldType.STRING, false);
        // id is declared with both flags true, as serverUrl is in ScalarTokenEntityProxy, and
        // insertOrUpdate searches it as the key column.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", string, true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", string, false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("value", string, false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("sessionId", string, false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("active", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("SessionParamsEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "SessionParamsEntity", looked up by field name.
     */
    public static final class SessionParamsEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long valueIndex;
        public long sessionIdIndex;
        public long activeIndex;
        public long maxColumnIndexValue;

        public SessionParamsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Five columns, one per persisted property.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SessionParamsEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of target with the one from source, so a new field needs a line
         * here too.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final SessionParamsEntityColumnInfo source = (SessionParamsEntityColumnInfo) rawSource;
            final SessionParamsEntityColumnInfo target = (SessionParamsEntityColumnInfo) rawTarget;
            target.idIndex = source.idIndex;
            target.nameIndex = source.nameIndex;
            target.valueIndex = source.valueIndex;
            target.sessionIdIndex = source.sessionIdIndex;
            target.activeIndex = source.activeIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Both fields are null until realm$injectObjectContext fills them from the thread-local
     * context. Unlike in ScalarTokenEntityProxy, they are private and reached from outside through
     * realmGet$proxyState.
     */
    private SessionParamsEntityColumnInfo columnInfo;
    private ProxyState<SessionParamsEntity> proxyState;

    public SessionParamsEntityProxy() {
        // Requires proxyState to have been set by realm$injectObjectContext already; otherwise
        // this line throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a proxy reads the context at most once.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SessionParamsEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SessionParamsEntity>(this);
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
        // Example: under construction with defaults refused, the result is true and nothing is
        // written. Outside construction, the Realm is validated and false lets the write go ahead.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return true;
        }
        proxyState.getRealm$realm().checkIfValid();
        return false;
    }

    private String getString(long columnIndex) {
        // Every string getter validates the Realm first; there is no construction check on reads.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnIndex);
    }

    private void setString(long columnIndex, String value) {
        // Shared by every string setter except id; the value, null included, is handed to the row
        // unchanged.
        if (!skipsWrite()) {
            proxyState.getRow$realm().setString(columnIndex, value);
        }
    }

    @Override
    public String realmGet$id() {
        return getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            // Returns without writing; the key reaches the row only through
            // createRowWithPrimaryKey in insertOrUpdate.
            return;
        }
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        return getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$value() {
        return getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        setString(columnInfo.valueIndex, value);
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
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void realmSet$active(boolean value) {
        // Follows the same write rule as the string setters, through skipsWrite.
        if (!skipsWrite()) {
            proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
        }
    }

    /**
     * Writes every column of object into its row: the row with its id, else a new one.
     */
    public static long insertOrUpdate(Realm realm, SessionParamsEntity object, Map<RealmModel, Long> cache) {
        // Compares getPath of both Realms. An object already in this file is answered with its row
        // index and is not rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(SessionParamsEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final SessionParamsEntityColumnInfo columnInfo = (SessionParamsEntityColumnInfo) realm.getSchema().getColumnInfo(SessionParamsEntity.class);
        final String primaryKeyValue = object.realmGet$id();
        // Unlike ScalarTokenEntityProxy, a null id is looked up too, so the row whose id is null
        // is reused rather than a new row being created on each call.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue) : Table.nativeFindFirstNull(tableNativePtr, columnInfo.idIndex);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
        }
        // The mapping is recorded before the other columns are written.
        cache.put(object, rowIndex);
        // Every non-key column is overwritten from object on each call, whether the row is new or
        // reused.
        table.setString(columnInfo.nameIndex, rowIndex, object.realmGet$name(), false);
        table.setString(columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
        table.setString(columnInfo.sessionIdIndex, rowIndex, object.realmGet$sessionId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.realmGet$active(), false);
        return rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SessionParamsEntityProxy.class != o.getClass()) {
            return false;
        }
        final SessionParamsEntityProxy other = (SessionParamsEntityProxy) o;
        // Equal when the path, table name and row index all match; unlike
        // ScalarTokenEntityProxy.equals, there is no null handling for the path or name.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 31 * 17, so this starts like ScalarTokenEntityProxy.hashCode with seed 17, but
        // hashes getPath rather than canonicalPath.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // The 64-bit row index is folded into an int the same way, so small indices such as 5 add
        // exactly 5.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
