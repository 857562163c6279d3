/*
 * Maps the model's fields to the "RoomEntity" table. The static block declares the schema Realm
 * expects, and RoomEntityColumnInfo resolves each field to its actual column index. Each proxy
 * instance gets its Realm, row and column indices from realm$injectObjectContext, and its
 * accessors then read and write that row through them. insertOrUpdate does the reverse for an
 * object that is not yet managed: it finds or creates the row by roomId, then writes every column.
 * It recurses into the linked list items and uses a shared cache so each object is written once.
 */
package io.realm;

import app.model2.LinkedValue;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import java.util.Map;
import model.ChunkEntity;
import model.RoomEntity;

/**
 * Proxy that backs a RoomEntity with one row of the "RoomEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class RoomEntityRealmProxy extends RoomEntity implements RealmObjectProxy {

    /**
     * Built once when the class loads, this schema has five persisted properties and no computed
     * ones, and Realm compares it with the stored table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The array order sets the order in which properties are added to the schema; each slot
        // holds a native handle.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("membershipStr", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // roomId is the only property passed true for both the primary-key and indexed flags,
        // which is what allows insertOrUpdate to look rows up by it.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, true);
        // List properties are created as links to a named target class rather than as plain
        // columns.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("chunks", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "ChunkEntity");
        persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("sendingTimelineEvents", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "TimelineEventEntity");
        persistedProperties[4] = Property.nativeCreatePersistedProperty("membersLoaded", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("RoomEntity", null);
        // The properties are attached to the native schema object through its pointer, after which
        // expectedObjectSchemaInfo is complete.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "RoomEntity", looked up by field name.
     */
    public static final class RoomEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is read from the real schema at runtime, so accessors never hard-code column
         * positions.
         */
        public long membershipStrIndex;
        public long roomIdIndex;
        public long chunksIndex;
        public long sendingTimelineEventsIndex;
        public long membersLoadedIndex;
        /**
         * Holds the highest column index the schema reports for this table, captured after all
         * five columns are registered.
         */
        public long maxColumnIndexValue;

        public RoomEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of columns registered below; it matches the five persisted
            // properties.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomEntity");
            // The field name and the column name are identical for every property here.
            this.membershipStrIndex = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.chunksIndex = addColumnDetails("chunks", "chunks", objectSchemaInfo);
            this.sendingTimelineEventsIndex = addColumnDetails("sendingTimelineEvents", "sendingTimelineEvents", objectSchemaInfo);
            this.membersLoadedIndex = addColumnDetails("membersLoaded", "membersLoaded", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final RoomEntityColumnInfo source = (RoomEntityColumnInfo) rawSource;
            final RoomEntityColumnInfo target = (RoomEntityColumnInfo) rawTarget;
            target.membershipStrIndex = source.membershipStrIndex;
            target.roomIdIndex = source.roomIdIndex;
            target.chunksIndex = source.chunksIndex;
            target.sendingTimelineEventsIndex = source.sendingTimelineEventsIndex;
            target.membersLoadedIndex = source.membersLoadedIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Set only in realm$injectObjectContext; every accessor dereferences it to find column
     * positions.
     */
    private RoomEntityColumnInfo columnInfo;
    /**
     * Remains null until realm$injectObjectContext runs; every accessor assumes it has been set.
     */
    private ProxyState<RoomEntity> proxyState;

    public RoomEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent, so a second call keeps the first Realm and row rather than
        // rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }
        // The Realm, row, column info and construction flags all come from a context that is read
        // here once and copied into this proxy's own state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomEntity>(this);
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
    public String getMembershipStr() {
        // Each read first checks that the Realm is still valid, so a closed Realm fails here
        // instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.membershipStrIndex);
    }

    @Override
    public void setMembershipStr(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column rather than storing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membershipStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.membershipStrIndex, value);
    }

    @Override
    public String getRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdIndex);
    }

    @Override
    public void setRoomId(String value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Once construction is finished, any call throws, even one with the same value; the key is
        // only set through createRowWithPrimaryKey in insertOrUpdate.
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'roomId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<ChunkEntity> getChunks() {
        proxyState.getRealm$realm().checkIfValid();
        // Each call wraps the row's live native list in a new RealmList, so changes to the list
        // are visible through every wrapper.
        return new RealmList<ChunkEntity>(ChunkEntity.class, proxyState.getRow$realm().getModelList(columnInfo.chunksIndex), proxyState.getRealm$realm());
    }

    @Override
    public void setChunks(RealmList<ChunkEntity> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chunksIndex);
        // The stored list is cleared before the null check, so passing null leaves an empty list
        // rather than the old contents.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (ChunkEntity item : value) {
            // checkValidObject is called on every item before its row index is read, and the link
            // stores only that index.
            proxyState.checkValidObject(item);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<LinkedValue> getSendingTimelineEvents() {
        proxyState.getRealm$realm().checkIfValid();
        return new RealmList<LinkedValue>(LinkedValue.class, proxyState.getRow$realm().getModelList(columnInfo.sendingTimelineEventsIndex), proxyState.getRealm$realm());
    }

    @Override
    public void setSendingTimelineEvents(RealmList<LinkedValue> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sendingTimelineEventsIndex);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (LinkedValue item : value) {
            proxyState.checkValidObject(item);
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public boolean isMembersLoaded() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.membersLoadedIndex);
    }

    @Override
    public void setMembersLoaded(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.membersLoadedIndex, value);
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, RoomEntity object, Map<RealmModel, Long> cache) {
        // An object that this same Realm file already manages is not rewritten; its existing row
        // index is returned as it stands.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(RoomEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final RoomEntityColumnInfo columnInfo = (RoomEntityColumnInfo) realm.getSchema().getColumnInfo(RoomEntity.class);
        // Looks up the existing row by primary key, using a null search when roomId is null, so a
        // matching row is updated rather than duplicated.
        long rowIndex = object.getRoomId() == null ? table.findFirstNull(columnInfo.roomIdIndex) : table.findFirstString(columnInfo.roomIdIndex, object.getRoomId());
        if (rowIndex == Table.NO_MATCH) {
            // No row matched, so one is created with the key already set; the other columns are
            // filled in below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.roomIdIndex, object.getRoomId());
        }
        // The object goes into the cache before its lists are written, so a linked item that
        // points back to it resolves to this row instead of recursing again.
        cache.put(object, rowIndex);
        final String realmGet$membershipStr = object.getMembershipStr();
        if (realmGet$membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, realmGet$membershipStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, false);
        }
        final OsList chunksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chunksIndex);
        // The list is cleared first, so a null or empty source list leaves the stored list empty;
        // for example three old links and a source of two items gives exactly two links.
        OsList.nativeRemoveAll(chunksOsList.nativePtr);
        final RealmList<ChunkEntity> realmGet$chunks = object.getChunks();
        if (realmGet$chunks != null) {
            for (ChunkEntity item : realmGet$chunks) {
                // A cache hit reuses the row index of an item already written in this pass, so an
                // object shared by several lists is written once.
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    // An uncached item is written recursively, and that call adds it to the same
                    // cache.
                    cacheItemIndex = ChunkEntityRealmProxy.insertOrUpdate(realm, item, cache);
                }
                OsList.nativeAddRow(chunksOsList.nativePtr, cacheItemIndex);
            }
        }
        final OsList sendingTimelineEventsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sendingTimelineEventsIndex);
        OsList.nativeRemoveAll(sendingTimelineEventsOsList.nativePtr);
        final RealmList<LinkedValue> realmGet$sendingTimelineEvents = object.getSendingTimelineEvents();
        if (realmGet$sendingTimelineEvents != null) {
            for (LinkedValue item : realmGet$sendingTimelineEvents) {
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = LinkedValueRealmProxy.insertOrUpdate(realm, item, cache);
                }
                OsList.nativeAddRow(sendingTimelineEventsOsList.nativePtr, cacheItemIndex);
            }
        }
        // A primitive boolean is never null, so this column is always written, unlike the string
        // column above.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.membersLoadedIndex, rowIndex, object.isMembersLoaded(), false);
        return rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RoomEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final RoomEntityRealmProxy other = (RoomEntityRealmProxy) o;
        // Two proxies are equal only when they share the Realm file path, the table name and the
        // row index, which means they point at the same stored row.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // Combines the path, table name and row index with multiplier 31, which matches the three
        // fields compared in equals.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit index into an int by XOR of its high and low halves; for index 5 the
        // high half is 0, so 5 is added.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
