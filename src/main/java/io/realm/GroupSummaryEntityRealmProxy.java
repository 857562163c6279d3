/*
 * Maps a GroupSummaryEntity onto a row of the "GroupSummaryEntity" table. The static block
 * declares the schema the code expects, GroupSummaryEntityColumnInfo resolves each property's
 * column index from the opened file, and realm$injectObjectContext binds a proxy to its realm and
 * row before any accessor runs. Getters check the realm and read the row by those indices; setters
 * do the same but are skipped while the object is under construction unless default values are
 * accepted. insertOrUpdate copies an object into the table keyed by groupId, and equals and
 * hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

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
import model.GroupSummaryEntity;

/**
 * Proxy that backs a GroupSummaryEntity with one row of the "GroupSummaryEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class GroupSummaryEntityRealmProxy extends GroupSummaryEntity implements RealmObjectProxy {

    /**
     * Schema the code expects for this class, built once when the class loads; the column indices
     * themselves come from the opened file, in GroupSummaryEntityColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The array length must equal the number of properties set below, seven; each slot holds
        // the native handle returned by nativeCreatePersistedProperty.
        long[] persistedProperties = new long[7];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("membershipStr", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // groupId is the only property created with both trailing flags true; the rest of this
        // class treats it as the primary key, looked up in insertOrUpdate and locked in
        // setGroupId.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("groupId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, true);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("displayName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("shortDescription", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("avatarUrl", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // roomIds and userIds are lists of strings rather than single strings, so their accessors
        // go through OsList.
        persistedProperties[5] = Property.nativeCreatePersistedProperty("roomIds", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        persistedProperties[6] = Property.nativeCreatePersistedProperty("userIds", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("GroupSummaryEntity", null);
        // Adds all property handles to the object schema in one native call, in the order of the
        // array.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "GroupSummaryEntity", looked up by field name.
     */
    public static final class GroupSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * Column index of each property in the opened file; filled in by the constructor and
         * overwritten by copy.
         */
        public long membershipStrIndex;
        public long groupIdIndex;
        public long displayNameIndex;
        public long shortDescriptionIndex;
        public long avatarUrlIndex;
        public long roomIdsIndex;
        public long userIdsIndex;
        /**
         * Highest column index the schema reports, copied along with the per-property indices.
         */
        public long maxColumnIndexValue;

        public GroupSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 matches the seven properties looked up below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupSummaryEntity");
            // addColumnDetails finds the property by name in the object schema and returns its
            // column index, which every accessor later passes to the row.
            this.membershipStrIndex = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.groupIdIndex = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.shortDescriptionIndex = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.roomIdsIndex = addColumnDetails("roomIds", "roomIds", objectSchemaInfo);
            this.userIdsIndex = addColumnDetails("userIds", "userIds", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of the target with the source's; a column added to this class
         * must be added here too, or the target keeps a stale index.
         */
        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            final GroupSummaryEntityColumnInfo source = (GroupSummaryEntityColumnInfo) rawSource;
            final GroupSummaryEntityColumnInfo target = (GroupSummaryEntityColumnInfo) rawTarget;
            target.membershipStrIndex = source.membershipStrIndex;
            target.groupIdIndex = source.groupIdIndex;
            target.displayNameIndex = source.displayNameIndex;
            target.shortDescriptionIndex = source.shortDescriptionIndex;
            target.avatarUrlIndex = source.avatarUrlIndex;
            target.roomIdsIndex = source.roomIdsIndex;
            target.userIdsIndex = source.userIdsIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Set together with proxyState by realm$injectObjectContext and null until then, so every
     * accessor depends on that call having run.
     */
    private GroupSummaryEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags that every accessor reads.
     */
    private ProxyState<GroupSummaryEntity> proxyState;

    public GroupSummaryEntityRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext when this runs; marking
        // construction finished makes later setters write through instead of being skipped.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds the proxy once: a second call returns at once, so the realm and row set the first
        // time are never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context supplies the realm, row, column info and flags prepared for the object now
        // being created; it must be set before this call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GroupSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GroupSummaryEntity>(this);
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
        // Getters first check the realm, then read the row by the column index resolved in
        // GroupSummaryEntityColumnInfo.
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
        // A null value is written with setNull, the only way this setter stores an absent
        // membershipStr.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membershipStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.membershipStrIndex, value);
    }

    @Override
    public String getGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupIdIndex);
    }

    @Override
    public void setGroupId(String value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            // During construction the key is already in the row, so the incoming value is dropped,
            // even when default values are accepted.
            return;
        }
        // After construction every call throws, whatever the value, including one equal to the
        // current key.
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'groupId' cannot be changed after object was created.");
    }

    @Override
    public String getDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    @Override
    public void setDisplayName(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
    }

    @Override
    public String getShortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescriptionIndex);
    }

    @Override
    public void setShortDescription(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortDescriptionIndex, value);
    }

    @Override
    public String getAvatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarUrlIndex);
    }

    @Override
    public void setAvatarUrl(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarUrlIndex, value);
    }

    @Override
    public RealmList<String> getRoomIds() {
        proxyState.getRealm$realm().checkIfValid();
        // Each call wraps the row's string list in a new RealmList, not cached; reads and writes
        // through it reach the stored list.
        return new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.roomIdsIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
    }

    @Override
    public void setRoomIds(RealmList<String> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roomIdsIndex, RealmFieldType.STRING_LIST);
        // Clears the stored list before adding, so the result matches value exactly; for example
        // ["a", null] leaves two entries, the second null.
        OsList.nativeRemoveAll(osList.nativePtr);
        // A null value leaves the list empty rather than unchanged, since it was already cleared.
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    @Override
    public RealmList<String> getUserIds() {
        proxyState.getRealm$realm().checkIfValid();
        // Same wrapping as getRoomIds, over the userIds column.
        return new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.userIdsIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
    }

    @Override
    public void setUserIds(RealmList<String> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.userIdsIndex, RealmFieldType.STRING_LIST);
        // Same clear-then-append replacement as setRoomIds: null clears the list, null items
        // become null entries.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, GroupSummaryEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not copied; its existing row
        // index is returned and none of its columns are written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table and column indices come from this realm's schema, not from the object, so an
        // unmanaged object works too.
        final Table table = realm.getSchema().getTable(GroupSummaryEntity.class);
        final long tableNativePtr = table.getNativePtr();
        final GroupSummaryEntityColumnInfo columnInfo = (GroupSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(GroupSummaryEntity.class);
        // Looks up the row by groupId, using findFirstNull when the key is null, so a null key can
        // match a stored null key.
        long rowIndex = object.getGroupId() == null ? table.findFirstNull(columnInfo.groupIdIndex) : table.findFirstString(columnInfo.groupIdIndex, object.getGroupId());
        // No match: a new row is created with the key already set, which is why groupId is never
        // written below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.groupIdIndex, object.getGroupId());
        }
        // Recorded before the columns are written, mapping the object to its row index for the
        // caller.
        cache.put(object, rowIndex);
        final String realmGet$membershipStr = object.getMembershipStr();
        // Each nullable string is written either as a string or as null, so a null field clears
        // any value the found row held.
        if (realmGet$membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, realmGet$membershipStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, false);
        }
        final String realmGet$displayName = object.getDisplayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        final String realmGet$shortDescription = object.getShortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
        }
        final String realmGet$avatarUrl = object.getAvatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
        }
        // The lists are cleared and refilled from the object, and a null list leaves the stored
        // one empty; for example a found row with three room ids and an object with roomIds ["r1"]
        // ends with just "r1".
        final OsList roomIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.roomIdsIndex);
        OsList.nativeRemoveAll(roomIdsOsList.nativePtr);
        final RealmList<String> realmGet$roomIds = object.getRoomIds();
        if (realmGet$roomIds != null) {
            for (String item : realmGet$roomIds) {
                if (item == null) {
                    OsList.nativeAddNull(roomIdsOsList.nativePtr);
                } else {
                    OsList.nativeAddString(roomIdsOsList.nativePtr, item);
                }
            }
        }
        // userIds takes the same clear-then-append steps as roomIds.
        final OsList userIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userIdsIndex);
        OsList.nativeRemoveAll(userIdsOsList.nativePtr);
        final RealmList<String> realmGet$userIds = object.getUserIds();
        if (realmGet$userIds != null) {
            for (String item : realmGet$userIds) {
                if (item == null) {
                    OsList.nativeAddNull(userIdsOsList.nativePtr);
                } else {
                    OsList.nativeAddString(userIdsOsList.nativePtr, item);
                }
            }
        }
        // Index of the found or newly created row.
        return rowIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match: a subclass or the plain model class is never equal to this proxy.
        if (o == null || GroupSummaryEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final GroupSummaryEntityRealmProxy other = (GroupSummaryEntityRealmProxy) o;
        // Two proxies are equal when they point at the same row: same realm file path, same table
        // name and same row index, whatever the column values.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        // Built from the same three parts as equals, so equal proxies hash alike.
        final long index = proxyState.getRow$realm().getIndex();
        // 527 is 17 times 31; each later part is folded in by multiplying by 31 and adding.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit index into 32 bits by XOR of its halves; index 4294967297 (high half 1,
        // low half 1) folds to 0, the same as index 0.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
