/*
 * Maps a WithHeldSessionEntity onto one stored row. createExpectedObjectSchemaInfo describes the
 * expected table once, and WithHeldSessionEntityColumnInfo resolves each column index by name from
 * the live schema. realm$injectObjectContext then fills columnInfo and proxyState from the
 * per-thread context. The accessors work on proxyState.row through those indices, and each setter
 * picks one of two write paths depending on whether the proxy is still under construction.
 * insertOrUpdate copies an object into a fresh row and records it in the caller's cache. equals
 * and hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import app.model.WithHeldSessionEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Map;

/**
 * Row-backed proxy for WithHeldSessionEntity. Every getter and setter reads or writes the
 * underlying row, not the inherited fields. All six columns are strings that accept null. To add a
 * column, update the count in WithHeldSessionEntityColumnInfo, the array size in createExpectedObjectSchemaInfo, copy(),
 * insertOrUpdate and toString together.
 */
public class WithHeldSessionEntityRealmProxy extends WithHeldSessionEntity
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. Its property names must match the names that WithHeldSessionEntityColumnInfo looks up,
     * or column resolution will not find them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo =
            createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until realm$injectObjectContext assigns them. Every accessor, toString,
     * equals and hashCode reach the row through them.
     */
    public WithHeldSessionEntityColumnInfo columnInfo;
    public ProxyState<WithHeldSessionEntity> proxyState;


    /**
     * Column indexes are looked up by name, so the order of columns in the stored schema does not
     * matter here.
     */
    public static final class WithHeldSessionEntityColumnInfo extends ColumnInfo {

        /**
         * Each field holds the position that addColumnDetails returned for one column name in the
         * live table.
         */
        public long roomIdIndex;
        public long algorithmIndex;
        public long sessionIdIndex;
        public long senderKeyIndex;
        public long codeStringIndex;
        public long reasonIndex;
        public long maxColumnIndexValue;

        public WithHeldSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 must equal the number of addColumnDetails calls below.
            super(6, true);

            // This name must be the same one createExpectedObjectSchemaInfo gives its
            // OsObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WithHeldSessionEntity");

            this.roomIdIndex = this.addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.algorithmIndex = this.addColumnDetails("algorithm", "algorithm", objectSchemaInfo);
            this.sessionIdIndex = this.addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.senderKeyIndex = this.addColumnDetails("senderKey", "senderKey", objectSchemaInfo);
            this.codeStringIndex = this.addColumnDetails("codeString", "codeString", objectSchemaInfo);
            this.reasonIndex = this.addColumnDetails("reason", "reason", objectSchemaInfo);

            // Read from the schema rather than derived from the six indexes above. Other columns
            // in the table still count toward it.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Every index field has to be listed here. A field left out keeps its old value in the
         * target after a schema refresh.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo target) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo type.
            final WithHeldSessionEntityColumnInfo src = (WithHeldSessionEntityColumnInfo) other;
            final WithHeldSessionEntityColumnInfo dst = (WithHeldSessionEntityColumnInfo) target;
            dst.roomIdIndex = src.roomIdIndex;
            dst.algorithmIndex = src.algorithmIndex;
            dst.sessionIdIndex = src.sessionIdIndex;
            dst.senderKeyIndex = src.senderKeyIndex;
            dst.codeStringIndex = src.codeStringIndex;
            dst.reasonIndex = src.reasonIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public WithHeldSessionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so an already initialised proxy is never rebound
        // to a different row.
        if (proxyState != null) {
            return;
        }

        // The context is per thread. The values are whatever the creating code on this thread
        // stored just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with column info for this class. Any other type
        // throws ClassCastException here.
        columnInfo = (WithHeldSessionEntityColumnInfo) context.columnInfo;
        proxyState = new ProxyState<WithHeldSessionEntity>(this);
        // realm and row decide where every later accessor reads and writes. acceptDefaultValue is
        // the flag the setters consult while the proxy is under construction.
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getRoomId() {
        // The Realm is checked before the row is read, so reading through an invalid Realm fails
        // instead of returning data.
        proxyState.realm.checkIfValid();
        // A null column comes back as null, never as an empty string.
        return proxyState.row.getString(columnInfo.roomIdIndex);
    }

    @Override
    public void setRoomId(String value) {
        // Two write paths exist. When the first flag is set, the write goes through the table
        // using the row's index, and it is silently dropped unless the second flag was copied in
        // from the context. Otherwise it goes straight to the row. The other five setters follow
        // the same pattern.
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) return;

            // This branch skips the checkIfValid call that the other branch makes. It writes
            // through the Table with the row's index and passes true as the trailing argument.
            final Row row = proxyState.row;
            // Null is stored as a real null, because every column of this entity is nullable.
            if (value == null ) {
                row.getTable ().setNull(columnInfo.roomIdIndex, row.getIndex (),true);
            } else {
                row.getTable ().setString(columnInfo.roomIdIndex, row.getIndex (), value,true);
            }

        } else {
            // For example, setRoomId(null) on a built proxy calls setNull on roomIdIndex, and
            // getRoomId then returns null.
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.roomIdIndex);
            } else {
                this.proxyState.row.setString(columnInfo.roomIdIndex, value);
            }
        }
    }

    @Override
    public String getAlgorithm(){
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.algorithmIndex);
    }

    @Override
    public void setAlgorithm(String value) {
        if (proxyState.underConstruction) {
            // This is the same gate as in setRoomId: with acceptDefaultValue false, a value
            // assigned during construction never reaches the row.
            if(!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null ) {
                row.getTable ().setNull(columnInfo.algorithmIndex, row.getIndex (),true);
            } else {
                row.getTable ().setString(columnInfo.algorithmIndex, row.getIndex (), value,true);
            }

        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.algorithmIndex);
            } else {
                this.proxyState.row.setString(columnInfo.algorithmIndex, value);
            }
        }
    }

    @Override
    public String getSessionId() {
        proxyState.realm.checkIfValid();
        // sessionId and senderKey are read the same way as the other four columns. The accessors
        // treat an indexed column no differently.
        return proxyState.row.getString(columnInfo.sessionIdIndex);
    }

    @Override
    public void setSessionId(String value) {
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null ) {
                row.getTable ().setNull(columnInfo.sessionIdIndex, row.getIndex (),true);
            } else {
                row.getTable ().setString(columnInfo.sessionIdIndex, row.getIndex (), value,true);
            }

        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.sessionIdIndex);
            } else {
                this.proxyState.row.setString(columnInfo.sessionIdIndex, value);
            }
        }
    }

    @Override
    public String getSenderKey() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.senderKeyIndex);
    }

    @Override
    public void setSenderKey(String value) {
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null ) {
                row.getTable ().setNull(columnInfo.senderKeyIndex, row.getIndex (),true);
            } else {
                row.getTable ().setString(columnInfo.senderKeyIndex, row.getIndex (), value,true);
            }

        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.senderKeyIndex);
            } else {
                this.proxyState.row.setString(columnInfo.senderKeyIndex, value);
            }
        }
    }

    @Override
    public String getCodeString() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.codeStringIndex);
    }

    @Override
    public void setCodeString(String value) {
        if (proxyState.underConstruction) {
            // The construction-time write goes through row.getTable() and row.getIndex(), so it
            // lands on the same row the later branch writes through the Row.
            if(!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null ) {
                row.getTable ().setNull(columnInfo.codeStringIndex, row.getIndex (),true);
            } else {
                row.getTable ().setString(columnInfo.codeStringIndex, row.getIndex (), value,true);
            }

        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.codeStringIndex);
            } else {
                this.proxyState.row.setString(columnInfo.codeStringIndex, value);
            }
        }

    }

    @Override
    public String getReason() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.reasonIndex);
    }

    @Override
    public void setReason(String value) {
        if (proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null ) {
                row.getTable ().setNull(columnInfo.reasonIndex, row.getIndex (),true);
            } else {
                row.getTable ().setString(columnInfo.reasonIndex, row.getIndex (), value,true);
            }

        } else {
            // After construction every setter follows the same order: check the Realm, then write
            // either a null or the string.
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.reasonIndex);
            } else {
                this.proxyState.row.setString(columnInfo.reasonIndex, value);
            }
        }

    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Its only caller in this class is the initializer of expectedObjectSchemaInfo, so it runs
     * once.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The size must equal the number of slots filled below. An unfilled slot would stay 0 and
        // be passed to native code as a property.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        // One field type serves all six columns. Passing false to convertFromRealmFieldType keeps
        // each column nullable, which the setNull calls in the setters depend on.
        RealmFieldType type = RealmFieldType.STRING;
        // The last argument is Realm's isIndexed flag. It is true only for sessionId and
        // senderKey.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("algorithm", Property.convertFromRealmFieldType(type, false), false, false);
        // Unlike the other four properties, sessionId and senderKey are created with true as the
        // last argument.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("sessionId", Property.convertFromRealmFieldType(type, false), false, true);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("senderKey", Property.convertFromRealmFieldType(type, false), false, true);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("codeString", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("reason", Property.convertFromRealmFieldType(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("WithHeldSessionEntity", null);
        // All six properties are attached to the native schema object in one call, in array order.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Writes the object into a new row and returns that row's index. An object already managed by
     * a Realm with the same path is not rewritten; its existing index is returned.
     */
    public static long insertOrUpdate(Realm realm, WithHeldSessionEntity object, Map<RealmModel, Long> cache) {
        // Already managed by this Realm: reuse its row
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            // The existing row's index is returned and none of its columns are rewritten, even if
            // the object's values differ.
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(WithHeldSessionEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        // The column info is read from schema.columnIndices only after checkIndices has run.
        schema.checkIndices();
        WithHeldSessionEntityColumnInfo columnInfo = (WithHeldSessionEntityColumnInfo) schema.columnIndices.getColumnInfo(WithHeldSessionEntity.class);
        // A new row is always created. No existing row is searched for by any column, so two calls
        // for the same unmanaged object give two rows with equal contents.
        long rowIndex = OsObject.createRow(table);
        // The mapping is recorded before the fields are written, so the caller can find the row
        // index for this object afterwards.
        cache.put(object, rowIndex);
        // The values are read through the object's own getters. For a proxy from another Realm
        // file, those getters read that object's own row.
        String realmGet$roomId = object.getRoomId();
        // Each null value is written as an explicit null, so no column of the new row is left at
        // its default.
        if (realmGet$roomId != null) {
            // These writes pass false as the trailing argument, where the construction-time setter
            // path passes true.
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        String realmGet$algorithm = object.getAlgorithm();
        if (realmGet$algorithm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmIndex, rowIndex, realmGet$algorithm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmIndex, rowIndex, false);
        }
        String realmGet$sessionId = object.getSessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
        }
        String realmGet$senderKey = object.getSenderKey();
        if (realmGet$senderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderKeyIndex, rowIndex, realmGet$senderKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderKeyIndex, rowIndex, false);
        }
        String realmGet$codeString = object.getCodeString();
        if (realmGet$codeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeStringIndex, rowIndex, realmGet$codeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeStringIndex, rowIndex, false);
        }
        String realmGet$reason = object.getReason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIndex, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIndex, rowIndex, false);
        }
        // This is the same index stored in cache for the object.
        return rowIndex;
    }

    @Override
    public String toString() {
        // Returns before any getter runs, so an invalid object never reaches a row read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("WithHeldSessionEntity = proxy[");
        stringBuilder.append("{roomId:");
        // A null field prints as null, the same as a stored literal "null". Example:
        // WithHeldSessionEntity = proxy[{roomId:r1},{algorithm:null},...].
        stringBuilder.append(getRoomId () != null ? getRoomId () : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{algorithm:");
        stringBuilder.append(getAlgorithm () != null ? getAlgorithm () : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(getSessionId () != null ? getSessionId () : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderKey:");
        stringBuilder.append(getSenderKey () != null ? getSenderKey () : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeString:");
        stringBuilder.append(getCodeString () != null ? getCodeString () : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(getReason () != null ? getReason () : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends only on the Realm path, the table name and the row index, which are the
     * same three values equals() compares. Field contents play no part.
     */
    @Override
    public int hashCode() {
        // The canonical path of the configuration is used here, the same value equals compares.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // With path hash p, table hash t and row index 5, the result is 961 times (17 times 31 +
        // p), plus 31t, plus 5, in int arithmetic that may wrap.
        int result = 17;
        // A null path hashes as 0, which matches equals treating two null paths as equal.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the high 32 bits into the low ones. For an index of 5 it adds 5. For
        // 4294967297 the halves are 1 and 1, which XOR to 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so an unmanaged WithHeldSessionEntity is never equal
        // to a proxy.
        if (o == null || WithHeldSessionEntityRealmProxy.class != o.getClass()) return false;

        WithHeldSessionEntityRealmProxy aObject = (WithHeldSessionEntityRealmProxy)o;

        // Both proxies must already be bound, because the paths are read through each one's
        // proxyState.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aObject.proxyState.realm.configuration.canonicalPath;
        // The path check is null-safe. Two null paths count as equal.
        if(path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aObject.proxyState.row.getTable().getName();
        // Two null table names also match. The result then rests on the row index alone.
        if(tableName == null ? otherTableName == null : tableName.equals(otherTableName)){
            // With the same path and table, the two proxies are equal exactly when they point at
            // the same row index, whatever their field values.
            return proxyState.row.getIndex() == aObject.proxyState.row.getIndex();
        }
        // Reached when the table names differ, or when exactly one of them is null.
        return false;
    }
}
