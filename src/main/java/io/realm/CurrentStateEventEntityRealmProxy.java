/*
 * Backs CurrentStateEventEntity objects with rows of a native Realm table: the static block states
 * the expected schema, the nested column-info class turns field names into column indices, and
 * each getter and setter reads or writes the current row through proxyState. Before any accessor
 * runs, realm$injectObjectContext must have filled proxyState and columnInfo from the thread's
 * object context. The static insert and insertAll methods copy objects into the table. They record
 * each object's new row index in a shared cache and recurse into EventEntityRealmProxy for the
 * root link. Equality and hashing depend only on the realm's canonical path, the table name and
 * the row index, never on field values.
 */
package io.realm;

import app.util.text.StringAppender;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import app.model2.CurrentStateEventEntity;
import app.model2.EventEntity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class CurrentStateEventEntityRealmProxy extends CurrentStateEventEntity implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, and never reassigned; describes the table layout
     * this proxy reads and writes by column index.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of the CurrentStateEventEntity table as this proxy expects it.
    static {
        // Five persisted columns and no computed ones. The table name must match the one
        // CurrentStateEventEntityColumnInfo looks up, and "EventEntity" must match the link target's
        // table. Only roomId, type and stateKey pass true as the last flag; eventId and root do
        // not.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("eventId", Property.convertFromRealmFieldType(stringType, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("root", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "EventEntity");
        persistedProperties[2] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(stringType, true), false, true);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("type", Property.convertFromRealmFieldType(stringType, true), false, true);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("stateKey", Property.convertFromRealmFieldType(stringType, true), false, true);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("CurrentStateEventEntity", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.getNativePtr(), persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Reads its values from the current thread's BaseRealm.objectContext, so it must run while
     * that context holds this object's realm, row and column info. The early return when
     * proxyState is already set makes repeated calls harmless and keeps a second call from
     * replacing the row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) context.columnInfo;
        proxyState = new ProxyState<CurrentStateEventEntity>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Holds the column index of each persisted field, looked up by name in the live schema, so
     * accessors never search for columns by name.
     */
    public static final class CurrentStateEventEntityColumnInfo extends ColumnInfo {
        public long eventIdIndex;
        public long rootIndex;
        public long roomIdIndex;
        public long typeIndex;
        public long stateKeyIndex;
        /**
         * The schema's highest column index, captured at construction and carried over by copy
         * along with the five field indices.
         */
        public long maxColumnIndexValue;

        public CurrentStateEventEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of fields registered below; each addColumnDetails call returns
            // the index of the named column in the "CurrentStateEventEntity" object schema.
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrentStateEventEntity");
            this.eventIdIndex = addColumnDetails("eventId", "eventId", objectSchemaInfo);
            this.rootIndex = addColumnDetails("root", "root", objectSchemaInfo);
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.stateKeyIndex = addColumnDetails("stateKey", "stateKey", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites all six index fields of dst with those of src; both arguments must be of this
         * class, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo src_ = (CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) src;
            final CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo dst_ = (CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) dst;
            dst_.eventIdIndex = src_.eventIdIndex;
            dst_.rootIndex = src_.rootIndex;
            dst_.roomIdIndex = src_.roomIdIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.stateKeyIndex = src_.stateKeyIndex;
            dst_.maxColumnIndexValue = src_.maxColumnIndexValue;
        }
    }

    /**
     * Assigned only by realm$injectObjectContext; every accessor dereferences it without a null
     * check.
     */
    public CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo columnInfo;
    /**
     * Also has no initializer, so a value assigned while the superclass constructor runs is kept
     * after it returns.
     */
    public ProxyState<CurrentStateEventEntity> proxyState;

    public CurrentStateEventEntityRealmProxy() {
        // If nothing assigned proxyState during superclass construction, this line throws
        // NullPointerException. Once it has run, setters write through the row and check the realm
        // instead of taking the construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getEventId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.eventIdIndex);
    }

    /**
     * Every string setter has two paths. During construction it skips the realm check and writes
     * through the table with its row index, or does nothing at all when acceptDefaultValue is
     * false. After construction it checks the realm and writes through the row. Both paths reject
     * null with IllegalArgumentException.
     */
    @Override
    public void setEventId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
            }
            row.getTable().setString(this.columnInfo.eventIdIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'eventId' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.eventIdIndex, value);
    }

    @Override
    public EventEntity getRoot() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.rootIndex)) {
            return null;
        }
        return this.proxyState.realm.get(EventEntity.class, this.proxyState.row.getLink(this.columnInfo.rootIndex), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the string setters, this one also gives up during construction when "root" is listed
     * in excludeFields. A non-proxy value is copied into the realm there before its row index is
     * linked; after construction the value is cast to RealmObjectProxy directly, so it must
     * already be managed.
     */
    @Override
    public void setRoot(EventEntity value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("root")) {
                return;
            }
            final EventEntity rootEntity;
            if (value != null) {
                // A value that is not yet a proxy is passed through copyToRealm first, so only a proxy's
                // row index is linked.
                rootEntity = value instanceof RealmObjectProxy
                        ? value : ((Realm) proxyState.realm).copyToRealm(value);
            } else {
                rootEntity = null;
            }
            Row row = this.proxyState.row;
            if (rootEntity == null) {
                row.nullifyLink(this.columnInfo.rootIndex);
                return;
            }
            // Checks that the linked object is valid for this realm before its row index is stored
            // in this row.
            this.proxyState.checkValidObject(rootEntity);
            row.getTable().setLink(this.columnInfo.rootIndex,
                    row.getIndex(),
                    ((RealmObjectProxy) rootEntity).realmGet$proxyState().row.getIndex(),
                    true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.rootIndex);
            return;
        }
        // Runs before the cast below, so an object that is not valid for this realm is rejected
        // here rather than linked.
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(this.columnInfo.rootIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    public String getRoomId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.roomIdIndex);
    }

    /**
     * Same two-path logic as setEventId, writing to roomIdIndex.
     */
    @Override
    public void setRoomId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
            }
            row.getTable().setString(this.columnInfo.roomIdIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roomId' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.roomIdIndex, value);
    }

    @Override
    public String getType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.typeIndex);
    }

    /**
     * Same two-path logic as setEventId, writing to typeIndex.
     */
    @Override
    public void setType(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(this.columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.typeIndex, value);
    }

    @Override
    public String getStateKey() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.stateKeyIndex);
    }

    /**
     * Same two-path logic as setEventId, writing to stateKeyIndex.
     */
    @Override
    public void setStateKey(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stateKey' to null.");
            }
            row.getTable().setString(this.columnInfo.stateKeyIndex, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'stateKey' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.stateKeyIndex, value);
    }

    /**
     * Returns the row index that now represents object. A null string field is written as a null
     * cell instead of being rejected the way the setters reject it.
     */
    public static long insert(Realm realm, CurrentStateEventEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm whose configuration.canonicalPath equals this realm's is not copied; its
        // existing row index is returned and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(CurrentStateEventEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        // Makes sure schema.columnIndices is ready before the column info is read from it.
        schema.checkIndices();
        CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) schema.columnIndices.getColumnInfo(CurrentStateEventEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields, and before any recursion into the root link, so
        // a later lookup of the same instance reuses this row instead of creating another one.
        cache.put(object, rowIndex);

        String realmGet$eventId = object.getEventId();
        if (realmGet$eventId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
        }

        EventEntity realmGet$root = object.getRoot();
        if (realmGet$root != null) {
            // A root already written in this run reuses its cached row index. Otherwise
            // EventEntityRealmProxy.insert writes it and returns its new row index. For example,
            // with the cache holding {rootA→3}, this row links to row 3 and no new EventEntity row
            // is created.
            Long cacheroot = cache.get(realmGet$root);
            if (cacheroot == null) {
                cacheroot = EventEntityRealmProxy.insert(realm, realmGet$root, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootIndex, rowIndex, cacheroot, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootIndex, rowIndex);
        }

        String realmGet$roomId = object.getRoomId();
        if (realmGet$roomId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
        }

        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        String realmGet$stateKey = object.getStateKey();
        if (realmGet$stateKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateKeyIndex, rowIndex, realmGet$stateKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Fetches the table, native pointer and column info once and reuses them for every object.
     * Each element must be a CurrentStateEventEntity, or the cast throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(CurrentStateEventEntity.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo columnInfo = (CurrentStateEventEntityRealmProxy.CurrentStateEventEntityColumnInfo) schema.columnIndices.getColumnInfo(CurrentStateEventEntity.class);
        CurrentStateEventEntity object = null;
        while (objects.hasNext()) {
            object = (CurrentStateEventEntity) objects.next();
            // An object already in the cache was written earlier, possibly by this call or through
            // another object's link, so it is skipped to avoid a duplicate row.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a realm with this canonical path is not copied; its
            // existing row index is cached so that later links can find it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // The cache entry is made before the fields and the root recursion, for the same
            // reason as in insert.
            cache.put(object, rowIndex);

            String realmGet$eventId = object.getEventId();
            if (realmGet$eventId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventIdIndex, rowIndex, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventIdIndex, rowIndex, false);
            }

            EventEntity realmGet$root = object.getRoot();
            if (realmGet$root != null) {
                // Same cache-or-insert lookup as in insert, so several objects that share one root
                // object all link to the same EventEntity row.
                Long cacheroot = cache.get(realmGet$root);
                if (cacheroot == null) {
                    cacheroot = EventEntityRealmProxy.insert(realm, realmGet$root, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rootIndex, rowIndex, cacheroot, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rootIndex, rowIndex);
            }

            String realmGet$roomId = object.getRoomId();
            if (realmGet$roomId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roomIdIndex, rowIndex, realmGet$roomId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roomIdIndex, rowIndex, false);
            }

            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }

            String realmGet$stateKey = object.getStateKey();
            if (realmGet$stateKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateKeyIndex, rowIndex, realmGet$stateKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateKeyIndex, rowIndex, false);
            }
        }
    }

    @Override
    public String toString() {
        // Returns the fixed text "Invalid object" without touching the row, so reading from a
        // deleted or closed object never happens here.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = StringAppender.create("CurrentStateEventEntity = proxy[", "{eventId:");
        stringBuilder.append(getEventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{root:");
        // Only the presence of the root link is shown, as the class name or "null"; the linked
        // object's own fields are not printed.
        StringAppender.appendAll(stringBuilder, (getRoot() != null ? "EventEntity" : "null"), "}", ",", "{roomId:");
        return StringAppender.build(stringBuilder.append(getRoomId()).append("}").append(",").append("{type:").append(getType()).append("}").append(",")
                .append("{stateKey:").append(getStateKey()), "}", "]");
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares, so proxies that are equal always
        // get the same hash.
        final String realmName = proxyState.realm.configuration.canonicalPath;
        final String tableName = proxyState.row.getTable().getName();
        final long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. Row 5 gives 5
        // ^ 0 = 5, but row 4294967297 (2^32 + 1) gives 1 ^ 1 = 0 in the low bits, so distinct rows
        // can share a hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this class, so objects of any other type never compare equal, even when
        // they point at the same row.
        if (o == null || CurrentStateEventEntityRealmProxy.class != o.getClass()) return false;

        final CurrentStateEventEntityRealmProxy other = (CurrentStateEventEntityRealmProxy) o;

        final String path = proxyState.realm.configuration.canonicalPath;
        final String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal; a null path never equals a non-null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.row.getTable().getName();
        final String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when realm configuration.canonicalPath, table name and row index all match.
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }
}
