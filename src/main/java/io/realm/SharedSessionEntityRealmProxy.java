/*
 * Maps a SharedSessionModel onto one row of the "SharedSessionEntity" table, with five string
 * columns and one nullable integer column. realm$injectObjectContext fills columnInfo and
 * proxyState from the context in BaseRealm.objectContext, and every getter and setter then reads
 * or writes proxyState.row at the column index held in columnInfo. The static block builds the
 * table's schema. The nested column info resolves each column name to its index from that schema.
 * The static insert and insertList methods write plain or foreign objects into new rows and record
 * each object's row index in a caller-supplied cache.
 */
package io.realm;

import app.model.SharedSessionModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import app.util.text.StringAppender;

import java.util.Iterator;
import java.util.Map;

public class SharedSessionEntityRealmProxy extends SharedSessionModel
        implements RealmObjectProxy {

    /**
     * Holds the column index of each persisted field. The getters, setters and insert methods use
     * these indices instead of looking up columns by name on every access.
     */
    public static final class SharedSessionEntityColumnInfo extends ColumnInfo {
        /**
         * Taken from the schema only after all six columns are registered, so it reflects the full
         * table.
         */
        public long maxColumnIndex;
        public long roomIdIndex;
        public long algorithmIndex;
        public long sessionIdIndex;
        public long userIdIndex;
        public long deviceIdIndex;
        public long chainIndexIndex;

        public SharedSessionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below and the six persisted properties
            // declared in the static block.
            super(6, true);
            // The name must match the one given to the OsObjectSchemaInfo in the static block, or
            // the lookup would not find this table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo //
                    .getObjectSchemaInfo("SharedSessionEntity");
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.algorithmIndex = addColumnDetails("algorithm", "algorithm", objectSchemaInfo);
            this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.chainIndexIndex = addColumnDetails("chainIndex", "chainIndex", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index field, including maxColumnIndex, so that dst resolves the same
         * columns as src. Both arguments must be of this nested type, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SharedSessionEntityColumnInfo srcInfo = (SharedSessionEntityColumnInfo) src;
            final SharedSessionEntityColumnInfo dstInfo = (SharedSessionEntityColumnInfo) dst;
            dstInfo.roomIdIndex = srcInfo.roomIdIndex;
            dstInfo.algorithmIndex = srcInfo.algorithmIndex;
            dstInfo.sessionIdIndex = srcInfo.sessionIdIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.deviceIdIndex = srcInfo.deviceIdIndex;
            dstInfo.chainIndexIndex = srcInfo.chainIndexIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Assigned only by realm$injectObjectContext. Every accessor dereferences it to find its
     * column, so it must be set before any getter or setter runs.
     */
    public SharedSessionEntityColumnInfo columnInfo;

    /**
     * Holds the realm, the row and the construction flags that the accessors branch on. A non-null
     * value also tells realm$injectObjectContext that injection has already happened.
     */
    public ProxyState<SharedSessionModel> proxyState;

    public SharedSessionEntityRealmProxy() {
        // the proxy state is injected while the superclass is constructed
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the shared
     * object context into this proxy. The null check makes a second call a no-op, so state
     * injected during superclass construction is not replaced by whatever context is current
     * later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast requires the context to carry column info built for this table.
        this.columnInfo = (SharedSessionEntityColumnInfo) realmObjectContext.columnInfo;

        // Creates `ProxyState` instance with `this` as the source of proxy object interface
        this.proxyState = new ProxyState<SharedSessionModel>(this);
        this.proxyState.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Checks the realm before touching the row, so a closed or invalid realm fails here instead of
     * reading stale native data. A null column value comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$roomId() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.roomIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$roomId(String value) {
        // There are two write paths. The first writes straight to the row. The second runs only
        // when proxyState.acceptDefaultValue is set and writes through the table with the row's index. If neither
        // applies, the value is dropped without an error.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.roomIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.roomIdIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.roomIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.roomIdIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the same way as roomId, using algorithmIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$algorithm() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.algorithmIndex);
    }

    /**
     * Follows the same two write paths as realmSet$roomId, with null becoming a null cell on
     * either path.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$algorithm(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.algorithmIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.algorithmIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.algorithmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.algorithmIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the same way as roomId, using sessionIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sessionId() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.sessionIdIndex);
    }

    /**
     * Same write rules as the other string setters, targeting sessionIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$sessionId(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.sessionIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.sessionIdIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sessionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.sessionIdIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the same way as roomId, using userIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.userIdIndex);
    }

    /**
     * Same write rules as the other string setters, targeting userIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$userId(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.userIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.userIdIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.userIdIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * Reads the same way as roomId, using deviceIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.deviceIdIndex);
    }

    /**
     * Same write rules as the other string setters, targeting deviceIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$deviceId(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.deviceIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.deviceIdIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.deviceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.deviceIdIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$chainIndex() {
        this.proxyState.realm.checkIfValid();
        // The null check comes first because getLong would return a number for a null cell, and a
        // null column must map to a null Integer.
        if (this.proxyState.row.isNull(this.columnInfo.chainIndexIndex)) {
            return null;
        }
        // The stored long is narrowed to int, keeping its low 32 bits. For example, 4294967297
        // (2^32 + 1) reads back as 1, while any value written through the setter fits and reads
        // back unchanged.
        return (int) this.proxyState.row.getLong(this.columnInfo.chainIndexIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$chainIndex(Integer value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.chainIndexIndex);
            } else {
                // The Integer is unboxed and widened to long for storage. For example, 7 is stored
                // as 7L.
                this.proxyState.row.setLong(this.columnInfo.chainIndexIndex, value.intValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.chainIndexIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.chainIndexIndex, row.getIndex(), value.intValue(), true);
            }
        }
    }

    /**
     * Lets the insert methods and other callers reach the realm and row behind any object that
     * implements RealmObjectProxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first means an invalid object yields a fixed text instead of calling
        // the getters, whose checkIfValid would otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = StringAppender.create("SharedSessionEntity = proxy[", "{roomId:");
        // Each null field is printed as the text "null" rather than being skipped, so every field
        // name always appears.
        StringAppender.appendAll(stringBuilder, realmGet$roomId() != null ? realmGet$roomId() : "null", "}", ",", "{algorithm:");
        StringAppender.appendAll(stringBuilder, realmGet$algorithm() != null ? realmGet$algorithm() : "null", "}", ",", "{sessionId:");
        StringAppender.appendAll(stringBuilder, realmGet$sessionId() != null ? realmGet$sessionId() : "null", "}", ",", "{userId:");
        StringAppender.appendAll(stringBuilder, realmGet$userId() != null ? realmGet$userId() : "null", "}", ",", "{deviceId:");
        StringAppender.appendAll(stringBuilder, realmGet$deviceId() != null ? realmGet$deviceId() : "null", "}", ",", "{chainIndex:");
        // chainIndex is appended directly with its closing brace, since it is the last field and
        // needs no trailing comma.
        stringBuilder.append(realmGet$chainIndex() != null ? realmGet$chainIndex() : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity is based on where the row lives, not on field values: the realm file's canonical
     * path, the table name and the row index. Two proxies on the same row hash alike even if their
     * fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Worked example: with both names null and rowIndex 5, result goes 17, then 527, then
        // 16337, then 31 × 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high half into its low half. For
        // example, index 2^32 + 3 gives 1 ^ 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact proxy class, so a plain SharedSessionModel or a subclass never equals
        // a proxy.
        if (SharedSessionEntityRealmProxy.class != o.getClass()) return false;

        SharedSessionEntityRealmProxy that = (SharedSessionEntityRealmProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = that.proxyState.realm.configuration.canonicalPath;
        // Null-tolerant comparison: two null paths count as equal, but a null and a non-null path
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = that.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == that.proxyState.row.getIndex();
    }

    /**
     * Native schema for the "SharedSessionEntity" object, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Array slots 0 to 5 hold the properties in the same order that the column info registers
        // their names.
        final long[] persistedProperties = new long[6];
        // An empty array, because this object has no link properties.
        final long[] links = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("algorithm", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // sessionId, userId and deviceId pass true as the last flag, while roomId, algorithm and
        // chainIndex pass false.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("sessionId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, true);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, true);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("deviceId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, true);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("chainIndex", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("SharedSessionEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedProperties, links);
        schemaInfo = objectSchemaInfo;
    }

    /**
     * this method INSERTs the entity data into the storage
     */
    public static long insert(Realm realm, SharedSessionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null &&
                proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getIndex();
            }
        }
        // The table and column info are resolved from the target realm's schema, not from the
        // object, so a proxy from another realm is copied by value into this realm.
        Table table = realm.schema.getTable(SharedSessionModel.class);
        long tableNativePtr = table.nativePtr;

        RealmSchema realmSchema = realm.schema;
        // Brings the schema's column indices up to date before the column info is read from them.
        realmSchema.checkIndices();
        SharedSessionEntityColumnInfo columnInfo = (SharedSessionEntityColumnInfo) realmSchema.columnIndices.getColumnInfo(SharedSessionModel.class);
        // Creates a new empty row. Every column is then written explicitly, with null values
        // written as null cells.
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so a caller can look up the new row
        // index as soon as the row exists.
        cache.put(object, rowIndex);
        // Reads through the model's accessor interface, so plain objects and proxies from another
        // realm are both read through their accessors.
        String realmGet$roomId = ((SharedSessionEntityRealmProxyInterface) object).realmGet$roomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }
        String realmGet$algorithm = ((SharedSessionEntityRealmProxyInterface) object).realmGet$algorithm();
        if (realmGet$algorithm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.algorithmIndex, rowIndex, realmGet$algorithm, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.algorithmIndex, rowIndex, false);
        }
        String realmGet$sessionId = ((SharedSessionEntityRealmProxyInterface) object).realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
        }
        String realmGet$userId = ((SharedSessionEntityRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$deviceId = ((SharedSessionEntityRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        // The Integer is read as a Number and stored through longValue().
        Number realmGet$chainIndex = ((SharedSessionEntityRealmProxyInterface) object).realmGet$chainIndex();
        if (realmGet$chainIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.chainIndexIndex, rowIndex, realmGet$chainIndex.longValue(), false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chainIndexIndex, rowIndex, false);
        }
        // This is the index of the newly created row, which is also the value just placed in the
        // cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and index check are resolved once, and then each
     * element of the iterator is handled in turn. It returns nothing; the row index of each
     * element is recorded only in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(SharedSessionModel.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema realmSchema = realm.schema;
        realmSchema.checkIndices();
        SharedSessionEntityColumnInfo columnInfo = (SharedSessionEntityColumnInfo) realmSchema.columnIndices.getColumnInfo(SharedSessionModel.class);
        while (objectList.hasNext()) {
            SharedSessionModel object = (SharedSessionModel) objectList.next();
            // Objects already in the cache are skipped, so an object that appears twice, or was
            // inserted by an earlier call sharing the cache, gets only one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null &&
                            proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A proxy already bound to a realm with the same canonical path is
                        // recorded with its existing row index, and no new row is created.
                        cache.put(object, proxy.realmGet$proxyState().row.getIndex());
                        continue;
                    }
                }
                // Every other object gets a fresh row. The column writes that follow match those
                // in insert field for field.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$roomId = ((SharedSessionEntityRealmProxyInterface) object).realmGet$roomId();
                if (realmGet$roomId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
                }
                String realmGet$algorithm = ((SharedSessionEntityRealmProxyInterface) object).realmGet$algorithm();
                if (realmGet$algorithm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.algorithmIndex, rowIndex, realmGet$algorithm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.algorithmIndex, rowIndex, false);
                }
                String realmGet$sessionId = ((SharedSessionEntityRealmProxyInterface) object).realmGet$sessionId();
                if (realmGet$sessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, realmGet$sessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdIndex, rowIndex, false);
                }
                String realmGet$userId = ((SharedSessionEntityRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$deviceId = ((SharedSessionEntityRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
                }
                // A null chainIndex becomes a null cell. Otherwise the value is widened through
                // longValue(), so 12 is stored as 12L.
                Number realmGet$chainIndex = ((SharedSessionEntityRealmProxyInterface) object).realmGet$chainIndex();
                if (realmGet$chainIndex != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.chainIndexIndex, rowIndex, realmGet$chainIndex.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chainIndexIndex, rowIndex, false);
                }
            }
        }
    }
}
