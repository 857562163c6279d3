/*
 * Maps RoomSummaryEntity onto the 29 columns of the "RoomSummaryEntity" table. The static block
 * declares the schema the class expects, RoomSummaryEntityColumnInfo resolves each field name to a
 * column index, and every accessor reads or writes the current row through proxyState. A proxy
 * works only after realm$injectObjectContext has copied the realm, row and options from the
 * thread's object context, which copyOrUpdate fills just before constructing it and clears right
 * after. copyOrUpdate turns a plain object into a managed proxy, while insertOrUpdate writes
 * through raw table calls and returns the row index; both follow links recursively through a
 * shared cache.
 */
package io.realm;

import app.model2.LinkedItem;
import app.model2.LinkedList;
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
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import model.RoomSummaryEntity;

/**
 * Proxy that backs a RoomSummaryEntity with one row of the "RoomSummaryEntity" table. Every getter and setter goes to
 * that row instead of to the fields of the model.
 */
public class RoomSummaryEntityRealmProxy extends RoomSummaryEntity implements RealmObjectProxy {

    /**
     * The schema this class expects for its table, built once when the class loads. It must list
     * every persisted field under the same names that RoomSummaryEntityColumnInfo and the
     * accessors use.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The size, 29, must match both the number of slots filled below and the column count
        // passed to RoomSummaryEntityColumnInfo.
        long[] persistedProperties = new long[29];
        // There are no computed, backlink properties, so an empty array is passed along with the
        // persisted ones.
        long[] computedProperties = new long[0];
        // roomId is the only primary key. The flags mark it required, primary key and indexed,
        // which is why setRoomId refuses changes and why both copy paths look rows up by roomId.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("roomId", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, true);
        // Plain strings pass false as the required flag, so the column may hold null. The two
        // trailing false flags mean it is neither a primary key nor indexed.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("roomType", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("displayName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("avatarUrl", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("topic", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[6] = Property.nativeCreatePersistedProperty("canonicalAlias", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // Links name their target by table name, not by Java class. This string therefore has to
        // be the table that LinkedValue, the type the accessors use, is stored in.
        persistedProperties[7] = Property.nativeCreatePersistedLinkProperty("latestPreviewableEvent", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "TimelineEventEntity");
        // heroes is a list of strings stored inside the row, not a list of links. With required
        // false its entries may be null, and the list setters write such entries as null.
        persistedProperties[8] = Property.nativeCreatePersistedProperty("heroes", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        // joinedMembersCount and invitedMembersCount are not required, so their cells can be null
        // and they are exposed as Integer rather than int.
        persistedProperties[9] = Property.nativeCreatePersistedProperty("joinedMembersCount", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[10] = Property.nativeCreatePersistedProperty("invitedMembersCount", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[11] = Property.nativeCreatePersistedProperty("directUserId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // notificationCount is required, like the four booleans, highlightCount and
        // breadcrumbsIndex, so its cell is never null and it is exposed as a primitive.
        persistedProperties[12] = Property.nativeCreatePersistedProperty("notificationCount", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[13] = Property.nativeCreatePersistedProperty("aliases", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        persistedProperties[14] = Property.nativeCreatePersistedProperty("isDirect", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[15] = Property.nativeCreatePersistedProperty("isEncrypted", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[16] = Property.nativeCreatePersistedProperty("hasUnreadMessages", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[17] = Property.nativeCreatePersistedProperty("isFavourite", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        // tags is a list of links to "RoomTagEntity" rows, handled as a model list, whereas
        // heroes, aliases and otherMemberIds are value lists.
        persistedProperties[18] = Property.nativeCreatePersistedLinkProperty("tags", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RoomTagEntity");
        persistedProperties[19] = Property.nativeCreatePersistedLinkProperty("userDrafts", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "UserDraftsEntity");
        persistedProperties[20] = Property.nativeCreatePersistedProperty("highlightCount", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[21] = Property.nativeCreatePersistedProperty("membershipStr", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[22] = Property.nativeCreatePersistedProperty("otherMemberIds", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false), false, false);
        persistedProperties[23] = Property.nativeCreatePersistedProperty("inviterId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[24] = Property.nativeCreatePersistedProperty("readMarkerId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // lastActivityTime is a nullable integer column read as a Long, so unlike the int counters
        // its stored value is returned without narrowing.
        persistedProperties[25] = Property.nativeCreatePersistedProperty("lastActivityTime", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[26] = Property.nativeCreatePersistedProperty("breadcrumbsIndex", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[27] = Property.nativeCreatePersistedProperty("versioningStateStr", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[28] = Property.nativeCreatePersistedProperty("encryptionAlgorithm", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        expectedObjectSchemaInfo = new OsObjectSchemaInfo("RoomSummaryEntity", null);
        // Attaches all 29 properties to the schema object in one native call, in array order.
        OsObjectSchemaInfo.nativeAddProperties(expectedObjectSchemaInfo.getNativePtr(), persistedProperties, computedProperties);
    }

    /**
     * The column indices of "RoomSummaryEntity", looked up by field name.
     */
    public static final class RoomSummaryEntityColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column index that addColumnDetails returned for the property of the
         * same name. Accessors read these on every call, so they must be filled before any proxy
         * uses this info.
         */
        public long roomIdIndex;
        public long roomTypeIndex;
        public long displayNameIndex;
        public long avatarUrlIndex;
        public long nameIndex;
        public long topicIndex;
        public long canonicalAliasIndex;
        public long latestPreviewableEventIndex;
        public long heroesIndex;
        public long joinedMembersCountIndex;
        public long invitedMembersCountIndex;
        public long directUserIdIndex;
        public long notificationCountIndex;
        public long aliasesIndex;
        public long isDirectIndex;
        public long isEncryptedIndex;
        public long hasUnreadMessagesIndex;
        public long isFavouriteIndex;
        public long tagsIndex;
        public long userDraftsIndex;
        public long highlightCountIndex;
        public long membershipStrIndex;
        public long otherMemberIdsIndex;
        public long inviterIdIndex;
        public long readMarkerIdIndex;
        public long lastActivityTimeIndex;
        public long breadcrumbsIndexIndex;
        public long versioningStateStrIndex;
        public long encryptionAlgorithmIndex;
        /**
         * The highest column index of the table, which copyOrUpdate hands to every OsObjectBuilder
         * it creates.
         */
        public long maxColumnIndexValue;

        public RoomSummaryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 29 is the number of columns tracked, matching the schema above. true makes this info
            // mutable, which copy needs in order to overwrite it.
            super(29, true);
            // Indices come from the schema of the realm actually opened, looked up by name, not
            // from positions in the expected schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomSummaryEntity");
            // Each call takes the Java field name, then the stored column name, which are
            // identical here, records the pair and returns that column's index.
            this.roomIdIndex = addColumnDetails("roomId", "roomId", objectSchemaInfo);
            this.roomTypeIndex = addColumnDetails("roomType", "roomType", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.topicIndex = addColumnDetails("topic", "topic", objectSchemaInfo);
            this.canonicalAliasIndex = addColumnDetails("canonicalAlias", "canonicalAlias", objectSchemaInfo);
            this.latestPreviewableEventIndex = addColumnDetails("latestPreviewableEvent", "latestPreviewableEvent", objectSchemaInfo);
            this.heroesIndex = addColumnDetails("heroes", "heroes", objectSchemaInfo);
            this.joinedMembersCountIndex = addColumnDetails("joinedMembersCount", "joinedMembersCount", objectSchemaInfo);
            this.invitedMembersCountIndex = addColumnDetails("invitedMembersCount", "invitedMembersCount", objectSchemaInfo);
            this.directUserIdIndex = addColumnDetails("directUserId", "directUserId", objectSchemaInfo);
            this.notificationCountIndex = addColumnDetails("notificationCount", "notificationCount", objectSchemaInfo);
            this.aliasesIndex = addColumnDetails("aliases", "aliases", objectSchemaInfo);
            this.isDirectIndex = addColumnDetails("isDirect", "isDirect", objectSchemaInfo);
            this.isEncryptedIndex = addColumnDetails("isEncrypted", "isEncrypted", objectSchemaInfo);
            this.hasUnreadMessagesIndex = addColumnDetails("hasUnreadMessages", "hasUnreadMessages", objectSchemaInfo);
            this.isFavouriteIndex = addColumnDetails("isFavourite", "isFavourite", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.userDraftsIndex = addColumnDetails("userDrafts", "userDrafts", objectSchemaInfo);
            this.highlightCountIndex = addColumnDetails("highlightCount", "highlightCount", objectSchemaInfo);
            this.membershipStrIndex = addColumnDetails("membershipStr", "membershipStr", objectSchemaInfo);
            this.otherMemberIdsIndex = addColumnDetails("otherMemberIds", "otherMemberIds", objectSchemaInfo);
            this.inviterIdIndex = addColumnDetails("inviterId", "inviterId", objectSchemaInfo);
            this.readMarkerIdIndex = addColumnDetails("readMarkerId", "readMarkerId", objectSchemaInfo);
            this.lastActivityTimeIndex = addColumnDetails("lastActivityTime", "lastActivityTime", objectSchemaInfo);
            this.breadcrumbsIndexIndex = addColumnDetails("breadcrumbsIndex", "breadcrumbsIndex", objectSchemaInfo);
            this.versioningStateStrIndex = addColumnDetails("versioningStateStr", "versioningStateStr", objectSchemaInfo);
            this.encryptionAlgorithmIndex = addColumnDetails("encryptionAlgorithm", "encryptionAlgorithm", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            // Both casts throw ClassCastException if either info belongs to another model class.
            final RoomSummaryEntityColumnInfo source = (RoomSummaryEntityColumnInfo) rawSource;
            final RoomSummaryEntityColumnInfo target = (RoomSummaryEntityColumnInfo) rawTarget;
            // Overwrites every index in target with the one from source. A field added to the
            // class but left out here would keep its old index in target.
            target.roomIdIndex = source.roomIdIndex;
            target.roomTypeIndex = source.roomTypeIndex;
            target.displayNameIndex = source.displayNameIndex;
            target.avatarUrlIndex = source.avatarUrlIndex;
            target.nameIndex = source.nameIndex;
            target.topicIndex = source.topicIndex;
            target.canonicalAliasIndex = source.canonicalAliasIndex;
            target.latestPreviewableEventIndex = source.latestPreviewableEventIndex;
            target.heroesIndex = source.heroesIndex;
            target.joinedMembersCountIndex = source.joinedMembersCountIndex;
            target.invitedMembersCountIndex = source.invitedMembersCountIndex;
            target.directUserIdIndex = source.directUserIdIndex;
            target.notificationCountIndex = source.notificationCountIndex;
            target.aliasesIndex = source.aliasesIndex;
            target.isDirectIndex = source.isDirectIndex;
            target.isEncryptedIndex = source.isEncryptedIndex;
            target.hasUnreadMessagesIndex = source.hasUnreadMessagesIndex;
            target.isFavouriteIndex = source.isFavouriteIndex;
            target.tagsIndex = source.tagsIndex;
            target.userDraftsIndex = source.userDraftsIndex;
            target.highlightCountIndex = source.highlightCountIndex;
            target.membershipStrIndex = source.membershipStrIndex;
            target.otherMemberIdsIndex = source.otherMemberIdsIndex;
            target.inviterIdIndex = source.inviterIdIndex;
            target.readMarkerIdIndex = source.readMarkerIdIndex;
            target.lastActivityTimeIndex = source.lastActivityTimeIndex;
            target.breadcrumbsIndexIndex = source.breadcrumbsIndexIndex;
            target.versioningStateStrIndex = source.versioningStateStrIndex;
            target.encryptionAlgorithmIndex = source.encryptionAlgorithmIndex;
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Column indices for the realm this proxy lives in. They are taken from the object context at
     * injection, and every getter and setter uses them to pick its column.
     */
    private RoomSummaryEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor, equals and hashCode dereference it.
     */
    private ProxyState<RoomSummaryEntity> proxyState;

    public RoomSummaryEntityRealmProxy() {
        // Ends the construction phase. From here on setRoomId throws, and the other setters write
        // whether or not default values are accepted. proxyState must already have been injected
        // when this body runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early once injected means a second call keeps the first realm and row instead
        // of rebinding to whatever the thread context now holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills with objectContext.set just before
        // calling the constructor. The cast assumes the context's column info belongs to this
        // class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomSummaryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RoomSummaryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write.
        // copyOrUpdate always passes false, so construction-time writes are dropped and the
        // builder's values stay.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getRoomId() {
        // checkIfValid throws if the realm is closed or used from another thread. The value then
        // comes straight from the row, so no field of the model object is ever read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIdIndex);
    }

    @Override
    public void setRoomId(String value) {
        // The primary key is written once, when the row is created.
        if (proxyState.isUnderConstruction()) {
            // Ignored without any write, because the key was stored when the row was created by
            // the builder or by createRowWithPrimaryKey.
            return;
        }
        // Any call after construction throws, even one passing the key already stored, since the
        // new value is never compared with the old one.
        throw ProxyErrors.exception(proxyState.getRealm$realm(), "Primary key field 'roomId' cannot be changed after object was created.");
    }

    @Override
    public String getRoomType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomTypeIndex);
    }

    @Override
    public void setRoomType(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // Writing also needs the realm to be valid, and the row write itself happens inside
        // whatever write transaction the caller holds.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell with setNull rather than storing a string, which the nullable
        // roomType column allows.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.roomTypeIndex, value);
    }

    @Override
    public String getDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell is null, because displayName is a nullable string column.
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
        // Any non-null string is stored exactly as given. The empty string is also non-null and is
        // therefore stored as a string rather than as null.
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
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
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // As with the other nullable strings, null becomes setNull and anything else is stored as
        // given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getTopic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicIndex);
    }

    @Override
    public void setTopic(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.topicIndex, value);
    }

    @Override
    public String getCanonicalAlias() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.canonicalAliasIndex);
    }

    @Override
    public void setCanonicalAlias(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canonicalAliasIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.canonicalAliasIndex, value);
    }

    @Override
    public LinkedValue getLatestPreviewableEvent() {
        proxyState.getRealm$realm().checkIfValid();
        // A missing link yields null, so callers of getLatestPreviewableEvent must handle an empty
        // result.
        if (proxyState.getRow$realm().isNullLink(columnInfo.latestPreviewableEventIndex)) {
            return null;
        }
        // Wraps the linked row as a LinkedValue of this realm. false and the empty list mean no
        // default values and no excluded fields, the same options copyOrUpdate uses when building
        // proxies.
        return proxyState.getRealm$realm().get(LinkedValue.class, proxyState.getRow$realm().getLink(columnInfo.latestPreviewableEventIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setLatestPreviewableEvent(LinkedValue value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null only removes the link. The target row stays in its own table.
            proxyState.getRow$realm().nullifyLink(columnInfo.latestPreviewableEventIndex);
            return;
        }
        // checkValidObject rejects objects that are unmanaged or belong to another realm, so the
        // cast below only ever sees managed proxies of this realm.
        proxyState.checkValidObject(value);
        // Stores the target's row index, so the link follows that row, not the Java object passed
        // in.
        proxyState.getRow$realm().setLink(columnInfo.latestPreviewableEventIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmList<String> getHeroes() {
        proxyState.getRealm$realm().checkIfValid();
        // Builds a new RealmList on the row's native list on each call. Changes made through it go
        // straight to the stored list.
        return new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.heroesIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
    }

    @Override
    public void setHeroes(RealmList<String> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The stored list is emptied first, so the call replaces rather than appends. A null value
        // leaves it empty, and null items become null entries, so ["a", null, "b"] stores three
        // entries.
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.heroesIndex, RealmFieldType.STRING_LIST);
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

    @Override
    public Integer getJoinedMembersCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so a null cell returns null instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.joinedMembersCountIndex)) {
            return null;
        }
        // The stored long is narrowed to int. A stored 4294967297 would read back as 1, and the
        // result is then boxed as an Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.joinedMembersCountIndex);
    }

    @Override
    public void setJoinedMembersCount(Integer value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.joinedMembersCountIndex);
            return;
        }
        // The Integer is unboxed and widened to long. Every int fits, so no bits are lost on the
        // way in.
        proxyState.getRow$realm().setLong(columnInfo.joinedMembersCountIndex, value);
    }

    @Override
    public Integer getInvitedMembersCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.invitedMembersCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.invitedMembersCountIndex);
    }

    @Override
    public void setInvitedMembersCount(Integer value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invitedMembersCountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.invitedMembersCountIndex, value);
    }

    @Override
    public String getDirectUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.directUserIdIndex);
    }

    @Override
    public void setDirectUserId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directUserIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directUserIdIndex, value);
    }

    @Override
    public int getNotificationCount() {
        proxyState.getRealm$realm().checkIfValid();
        // notificationCount is required, so there is no null branch. The stored long is narrowed
        // to int in the same way as the nullable counters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.notificationCountIndex);
    }

    @Override
    public void setNotificationCount(int value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.notificationCountIndex, value);
    }

    @Override
    public RealmList<String> getAliases() {
        proxyState.getRealm$realm().checkIfValid();
        return new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.aliasesIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
    }

    @Override
    public void setAliases(RealmList<String> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same replace rule as setHeroes: clear, then append each item, with null items kept as
        // null entries.
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.aliasesIndex, RealmFieldType.STRING_LIST);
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

    @Override
    public boolean isDirect() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean columns are required, so getBoolean always has a stored value and no null
        // branch is needed.
        return proxyState.getRow$realm().getBoolean(columnInfo.isDirectIndex);
    }

    @Override
    public void setDirect(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDirectIndex, value);
    }

    @Override
    public boolean isEncrypted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isEncryptedIndex);
    }

    @Override
    public void setEncrypted(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEncryptedIndex, value);
    }

    @Override
    public boolean hasUnreadMessages() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasUnreadMessagesIndex);
    }

    @Override
    public void setHasUnreadMessages(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasUnreadMessagesIndex, value);
    }

    @Override
    public boolean isFavourite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFavouriteIndex);
    }

    @Override
    public void setFavourite(boolean value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFavouriteIndex, value);
    }

    @Override
    public RealmList<LinkedItem> getTags() {
        proxyState.getRealm$realm().checkIfValid();
        // Wraps the row's native list of links to LinkedItem rows. Adding to it links existing
        // rows rather than copying them.
        return new RealmList<LinkedItem>(LinkedItem.class, proxyState.getRow$realm().getModelList(columnInfo.tagsIndex), proxyState.getRealm$realm());
    }

    @Override
    public void setTags(RealmList<LinkedItem> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The stored links are removed before the loop. If any item fails checkValidObject, for
        // example an unmanaged one, only the items before it stay linked.
        final OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (LinkedItem item : value) {
            proxyState.checkValidObject(item);
            // Each item is linked by its row index. A list that repeats an object stores the same
            // row more than once.
            OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public LinkedList getUserDrafts() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userDraftsIndex)) {
            return null;
        }
        // Like getLatestPreviewableEvent: a null link gives null, otherwise the linked row is
        // wrapped as a LinkedList of this realm.
        return proxyState.getRealm$realm().get(LinkedList.class, proxyState.getRow$realm().getLink(columnInfo.userDraftsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setUserDrafts(LinkedList value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userDraftsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // checkValidObject first rejects unmanaged or foreign objects, then the row index of the
        // drafts object is stored as the link.
        proxyState.getRow$realm().setLink(columnInfo.userDraftsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public int getHighlightCount() {
        proxyState.getRealm$realm().checkIfValid();
        // highlightCount is a required column read as int, so values beyond the int range are
        // narrowed, as with notificationCount.
        return (int) proxyState.getRow$realm().getLong(columnInfo.highlightCountIndex);
    }

    @Override
    public void setHighlightCount(int value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.highlightCountIndex, value);
    }

    @Override
    public String getMembershipStr() {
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membershipStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.membershipStrIndex, value);
    }

    @Override
    public RealmList<String> getOtherMemberIds() {
        proxyState.getRealm$realm().checkIfValid();
        return new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.otherMemberIdsIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
    }

    @Override
    public void setOtherMemberIds(RealmList<String> value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same clear-then-append rule as the other string lists, so otherMemberIds always ends up
        // equal to the list given, or empty for null.
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.otherMemberIdsIndex, RealmFieldType.STRING_LIST);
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

    @Override
    public String getInviterId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inviterIdIndex);
    }

    @Override
    public void setInviterId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inviterIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inviterIdIndex, value);
    }

    @Override
    public String getReadMarkerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.readMarkerIdIndex);
    }

    @Override
    public void setReadMarkerId(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readMarkerIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.readMarkerIdIndex, value);
    }

    @Override
    public Long getLastActivityTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable like the Integer counters, but the long is returned whole, so no narrowing
        // occurs.
        if (proxyState.getRow$realm().isNull(columnInfo.lastActivityTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.lastActivityTimeIndex);
    }

    @Override
    public void setLastActivityTime(Long value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastActivityTimeIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastActivityTimeIndex, value);
    }

    @Override
    public int getBreadcrumbsIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // breadcrumbsIndex is required, so it is read without a null check and narrowed from long
        // to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.breadcrumbsIndexIndex);
    }

    @Override
    public void setBreadcrumbsIndex(int value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.breadcrumbsIndexIndex, value);
    }

    @Override
    public String getVersioningStateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versioningStateStrIndex);
    }

    @Override
    public void setVersioningStateStr(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versioningStateStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.versioningStateStrIndex, value);
    }

    @Override
    public String getEncryptionAlgorithm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.encryptionAlgorithmIndex);
    }

    @Override
    public void setEncryptionAlgorithm(String value) {
        // While the object is built, a value is written only when default values are accepted.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.encryptionAlgorithmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.encryptionAlgorithmIndex, value);
    }

    /**
     * The managed object for object: itself when this Realm already holds it, the one made earlier in
     * the same copy, the row with its primary key when update is set, or a new row.
     */
    public static RoomSummaryEntity copyOrUpdate(Realm realm, RoomSummaryEntityColumnInfo columnInfo, RoomSummaryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An already managed object is checked first. One from another thread is rejected, and one
        // from the same file is returned unchanged with no write, even when update is set.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file. A managed object from another file on this
                // thread falls through and is copied like a plain one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps source objects to the proxies made earlier in this copy. An object
        // reached twice, through links or a cycle, therefore gets a single row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoomSummaryEntity) cachedRealmObject;
        }
        // With update set, the row is looked up by roomId. A null key matches the first row whose
        // key is null, and Table.NO_MATCH falls through to creating a new row.
        if (update) {
            final Table table = realm.getSchema().getTable(RoomSummaryEntity.class);
            final long rowIndex = object.getRoomId() == null ? table.findFirstNull(columnInfo.roomIdIndex) : table.findFirstString(columnInfo.roomIdIndex, object.getRoomId());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                final RoomSummaryEntityRealmProxy realmObject;
                try {
                    // The proxy is constructed between set and clear, so realm$injectObjectContext
                    // binds it to the row just found. The finally block clears the context even if
                    // the constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new RoomSummaryEntityRealmProxy();
                    // Cached before any links are followed, so a link chain that leads back to
                    // this object finds this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // Scalar columns and string lists are gathered into one builder and written
                // together. Links are not part of the builder and are set afterwards through the
                // proxy's setters.
                final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                builder.addString(columnInfo.roomIdIndex, object.getRoomId());
                builder.addString(columnInfo.roomTypeIndex, object.getRoomType());
                builder.addString(columnInfo.displayNameIndex, object.getDisplayName());
                builder.addString(columnInfo.avatarUrlIndex, object.getAvatarUrl());
                builder.addString(columnInfo.nameIndex, object.getName());
                builder.addString(columnInfo.topicIndex, object.getTopic());
                builder.addString(columnInfo.canonicalAliasIndex, object.getCanonicalAlias());
                builder.addStringList(columnInfo.heroesIndex, object.getHeroes());
                builder.addInteger(columnInfo.joinedMembersCountIndex, object.getJoinedMembersCount());
                builder.addInteger(columnInfo.invitedMembersCountIndex, object.getInvitedMembersCount());
                builder.addString(columnInfo.directUserIdIndex, object.getDirectUserId());
                // Primitive getters such as getNotificationCount always supply a value, while the
                // nullable Integer, Long and String getters may pass null to the builder.
                builder.addInteger(columnInfo.notificationCountIndex, object.getNotificationCount());
                builder.addStringList(columnInfo.aliasesIndex, object.getAliases());
                builder.addBoolean(columnInfo.isDirectIndex, object.isDirect());
                builder.addBoolean(columnInfo.isEncryptedIndex, object.isEncrypted());
                builder.addBoolean(columnInfo.hasUnreadMessagesIndex, object.hasUnreadMessages());
                builder.addBoolean(columnInfo.isFavouriteIndex, object.isFavourite());
                builder.addInteger(columnInfo.highlightCountIndex, object.getHighlightCount());
                builder.addString(columnInfo.membershipStrIndex, object.getMembershipStr());
                builder.addStringList(columnInfo.otherMemberIdsIndex, object.getOtherMemberIds());
                builder.addString(columnInfo.inviterIdIndex, object.getInviterId());
                builder.addString(columnInfo.readMarkerIdIndex, object.getReadMarkerId());
                builder.addInteger(columnInfo.lastActivityTimeIndex, object.getLastActivityTime());
                builder.addInteger(columnInfo.breadcrumbsIndexIndex, object.getBreadcrumbsIndex());
                builder.addString(columnInfo.versioningStateStrIndex, object.getVersioningStateStr());
                builder.addString(columnInfo.encryptionAlgorithmIndex, object.getEncryptionAlgorithm());
                // Writes every gathered column into the existing row with this roomId, under the
                // import flags the caller passed.
                builder.updateExistingObject();
                // A null source link clears the stored link. Otherwise a target already in the
                // cache is reused, or else it is copied through LinkedValueRealmProxy.copyOrUpdate
                // with update true.
                final LinkedValue latestPreviewableEventObj = object.getLatestPreviewableEvent();
                if (latestPreviewableEventObj == null) {
                    realmObject.setLatestPreviewableEvent(null);
                } else {
                    LinkedValue cacheLatestPreviewableEvent = (LinkedValue) cache.get(latestPreviewableEventObj);
                    realmObject.setLatestPreviewableEvent(cacheLatestPreviewableEvent != null ? cacheLatestPreviewableEvent : LinkedValueRealmProxy.copyOrUpdate(realm, (LinkedValueRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedValue.class), latestPreviewableEventObj, true, cache, flags));
                }
                // A null tags list leaves the stored tags untouched, since the builder never wrote
                // them. A non-null list is cleared and refilled, so an empty source list empties
                // the stored tags.
                final RealmList<LinkedItem> tagsList = object.getTags();
                if (tagsList != null) {
                    final RealmList<LinkedItem> managedTagsList = realmObject.getTags();
                    managedTagsList.clear();
                    for (LinkedItem item : tagsList) {
                        LinkedItem cacheItem = (LinkedItem) cache.get(item);
                        managedTagsList.add(cacheItem != null ? cacheItem : LinkedItemRealmProxy.copyOrUpdate(realm, (LinkedItemRealmProxy.RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedItem.class), item, true, cache, flags));
                    }
                }
                // Same rule as latestPreviewableEvent: null clears the link, a cached drafts
                // object is reused, and otherwise it is copied with update true.
                final LinkedList userDraftsObj = object.getUserDrafts();
                if (userDraftsObj == null) {
                    realmObject.setUserDrafts(null);
                } else {
                    LinkedList cacheUserDrafts = (LinkedList) cache.get(userDraftsObj);
                    realmObject.setUserDrafts(cacheUserDrafts != null ? cacheUserDrafts : LinkedListRealmProxy.copyOrUpdate(realm, (LinkedListRealmProxy.UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedList.class), userDraftsObj, true, cache, flags));
                }
                return realmObject;
            }
        }
        // Reached when update is false or no row has this roomId. A new row is built with all
        // scalar and list values in one createNewObject call.
        final Table table = realm.getSchema().getTable(RoomSummaryEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.roomIdIndex, object.getRoomId());
        builder.addString(columnInfo.roomTypeIndex, object.getRoomType());
        builder.addString(columnInfo.displayNameIndex, object.getDisplayName());
        builder.addString(columnInfo.avatarUrlIndex, object.getAvatarUrl());
        builder.addString(columnInfo.nameIndex, object.getName());
        builder.addString(columnInfo.topicIndex, object.getTopic());
        builder.addString(columnInfo.canonicalAliasIndex, object.getCanonicalAlias());
        builder.addStringList(columnInfo.heroesIndex, object.getHeroes());
        builder.addInteger(columnInfo.joinedMembersCountIndex, object.getJoinedMembersCount());
        builder.addInteger(columnInfo.invitedMembersCountIndex, object.getInvitedMembersCount());
        builder.addString(columnInfo.directUserIdIndex, object.getDirectUserId());
        builder.addInteger(columnInfo.notificationCountIndex, object.getNotificationCount());
        builder.addStringList(columnInfo.aliasesIndex, object.getAliases());
        builder.addBoolean(columnInfo.isDirectIndex, object.isDirect());
        builder.addBoolean(columnInfo.isEncryptedIndex, object.isEncrypted());
        builder.addBoolean(columnInfo.hasUnreadMessagesIndex, object.hasUnreadMessages());
        builder.addBoolean(columnInfo.isFavouriteIndex, object.isFavourite());
        builder.addInteger(columnInfo.highlightCountIndex, object.getHighlightCount());
        builder.addString(columnInfo.membershipStrIndex, object.getMembershipStr());
        builder.addStringList(columnInfo.otherMemberIdsIndex, object.getOtherMemberIds());
        builder.addString(columnInfo.inviterIdIndex, object.getInviterId());
        builder.addString(columnInfo.readMarkerIdIndex, object.getReadMarkerId());
        builder.addInteger(columnInfo.lastActivityTimeIndex, object.getLastActivityTime());
        builder.addInteger(columnInfo.breadcrumbsIndexIndex, object.getBreadcrumbsIndex());
        builder.addString(columnInfo.versioningStateStrIndex, object.getVersioningStateStr());
        builder.addString(columnInfo.encryptionAlgorithmIndex, object.getEncryptionAlgorithm());
        // The new row gets its primary key here, before any proxy exists, so the proxy never has
        // to write roomId itself.
        final UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // As in the update path, the proxy is made between set and clear so it binds to the new
        // row.
        objectContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        final RoomSummaryEntityRealmProxy managedCopy = new RoomSummaryEntityRealmProxy();
        objectContext.clear();
        // Cached right after construction and before links, so a cycle back to this object reuses
        // this proxy.
        cache.put(object, managedCopy);
        final LinkedValue latestPreviewableEventObj = object.getLatestPreviewableEvent();
        if (latestPreviewableEventObj == null) {
            managedCopy.setLatestPreviewableEvent(null);
        } else {
            LinkedValue cacheLatestPreviewableEvent = (LinkedValue) cache.get(latestPreviewableEventObj);
            // Nested copies receive the caller's update flag rather than a literal true, so both
            // paths agree only when update is set.
            managedCopy.setLatestPreviewableEvent(cacheLatestPreviewableEvent != null ? cacheLatestPreviewableEvent : LinkedValueRealmProxy.copyOrUpdate(realm, (LinkedValueRealmProxy.TimelineEventEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedValue.class), latestPreviewableEventObj, update, cache, flags));
        }
        final RealmList<LinkedItem> tagsList = object.getTags();
        if (tagsList != null) {
            // The new row starts with no tags, so a null source list leaves none. A non-null list
            // adds each item, reusing cached copies.
            final RealmList<LinkedItem> managedTagsList = managedCopy.getTags();
            managedTagsList.clear();
            for (LinkedItem item : tagsList) {
                LinkedItem cacheItem = (LinkedItem) cache.get(item);
                managedTagsList.add(cacheItem != null ? cacheItem : LinkedItemRealmProxy.copyOrUpdate(realm, (LinkedItemRealmProxy.RoomTagEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedItem.class), item, update, cache, flags));
            }
        }
        final LinkedList userDraftsObj = object.getUserDrafts();
        if (userDraftsObj == null) {
            managedCopy.setUserDrafts(null);
        } else {
            LinkedList cacheUserDrafts = (LinkedList) cache.get(userDraftsObj);
            managedCopy.setUserDrafts(cacheUserDrafts != null ? cacheUserDrafts : LinkedListRealmProxy.copyOrUpdate(realm, (LinkedListRealmProxy.UserDraftsEntityColumnInfo) realm.getSchema().getColumnInfo(LinkedList.class), userDraftsObj, update, cache, flags));
        }
        // The returned proxy is managed. The object passed in is not changed and stays mapped to
        // it in the cache.
        return managedCopy;
    }

    /**
     * Writes every column of object into its row: the row with its primary key, else a new one.
     */
    public static long insertOrUpdate(Realm realm, RoomSummaryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object managed by this same file is not rewritten. Its existing row index is
            // returned as is.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getSchema().getTable(RoomSummaryEntity.class);
        // Every write below goes through the raw table pointer and column indices, so no proxy is
        // built and the construction rules of the setters never apply.
        final long tableNativePtr = table.getNativePtr();
        final RoomSummaryEntityColumnInfo columnInfo = (RoomSummaryEntityColumnInfo) realm.getSchema().getColumnInfo(RoomSummaryEntity.class);
        // Finds the row by primary key exactly as the update path of copyOrUpdate does. If none
        // exists, createRowWithPrimaryKey adds a row holding only the key.
        long rowIndex = object.getRoomId() == null ? table.findFirstNull(columnInfo.roomIdIndex) : table.findFirstString(columnInfo.roomIdIndex, object.getRoomId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.roomIdIndex, object.getRoomId());
        }
        // The row index is cached before links are followed, so a cycle back to this object
        // resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        final String realmGet$roomType = object.getRoomType();
        if (realmGet$roomType != null) {
            // The final false marks each write as an explicit value, not a default. Every column
            // is written, so stored values are overwritten even when unchanged.
            Table.nativeSetString(tableNativePtr, columnInfo.roomTypeIndex, rowIndex, realmGet$roomType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roomTypeIndex, rowIndex, false);
        }
        final String realmGet$displayName = object.getDisplayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        final String realmGet$avatarUrl = object.getAvatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
        }
        final String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        final String realmGet$topic = object.getTopic();
        if (realmGet$topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicIndex, rowIndex, realmGet$topic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicIndex, rowIndex, false);
        }
        final String realmGet$canonicalAlias = object.getCanonicalAlias();
        if (realmGet$canonicalAlias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canonicalAliasIndex, rowIndex, realmGet$canonicalAlias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canonicalAliasIndex, rowIndex, false);
        }
        // A linked event is written first, unless it is cached, and the link is then set to its
        // row index. Null clears the link.
        final LinkedValue realmGet$latestPreviewableEvent = object.getLatestPreviewableEvent();
        if (realmGet$latestPreviewableEvent != null) {
            Long cacheLatestPreviewableEvent = cache.get(realmGet$latestPreviewableEvent);
            if (cacheLatestPreviewableEvent == null) {
                cacheLatestPreviewableEvent = LinkedValueRealmProxy.insertOrUpdate(realm, realmGet$latestPreviewableEvent, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestPreviewableEventIndex, rowIndex, cacheLatestPreviewableEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestPreviewableEventIndex, rowIndex);
        }
        // Each string list is emptied and rewritten in order. A null source list leaves it empty,
        // and null items become null entries.
        final OsList heroesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.heroesIndex);
        OsList.nativeRemoveAll(heroesOsList.nativePtr);
        final RealmList<String> realmGet$heroes = object.getHeroes();
        if (realmGet$heroes != null) {
            for (String item : realmGet$heroes) {
                if (item == null) {
                    OsList.nativeAddNull(heroesOsList.nativePtr);
                } else {
                    OsList.nativeAddString(heroesOsList.nativePtr, item);
                }
            }
        }
        final Integer realmGet$joinedMembersCount = object.getJoinedMembersCount();
        if (realmGet$joinedMembersCount != null) {
            // longValue widens the Integer for storage. A null Integer writes a null cell instead.
            Table.nativeSetLong(tableNativePtr, columnInfo.joinedMembersCountIndex, rowIndex, realmGet$joinedMembersCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinedMembersCountIndex, rowIndex, false);
        }
        final Integer realmGet$invitedMembersCount = object.getInvitedMembersCount();
        if (realmGet$invitedMembersCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.invitedMembersCountIndex, rowIndex, realmGet$invitedMembersCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invitedMembersCountIndex, rowIndex, false);
        }
        final String realmGet$directUserId = object.getDirectUserId();
        if (realmGet$directUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directUserIdIndex, rowIndex, realmGet$directUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directUserIdIndex, rowIndex, false);
        }
        // notificationCount comes from a primitive int, so it is written without a null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountIndex, rowIndex, object.getNotificationCount(), false);
        final OsList aliasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aliasesIndex);
        OsList.nativeRemoveAll(aliasesOsList.nativePtr);
        final RealmList<String> realmGet$aliases = object.getAliases();
        if (realmGet$aliases != null) {
            for (String item : realmGet$aliases) {
                if (item == null) {
                    OsList.nativeAddNull(aliasesOsList.nativePtr);
                } else {
                    OsList.nativeAddString(aliasesOsList.nativePtr, item);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDirectIndex, rowIndex, object.isDirect(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEncryptedIndex, rowIndex, object.isEncrypted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasUnreadMessagesIndex, rowIndex, object.hasUnreadMessages(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, object.isFavourite(), false);
        // Tags are always emptied here, so a null tags list leaves the row with no tags, unlike
        // the update path of copyOrUpdate, which keeps them.
        final OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        OsList.nativeRemoveAll(tagsOsList.nativePtr);
        final RealmList<LinkedItem> realmGet$tags = object.getTags();
        if (realmGet$tags != null) {
            for (LinkedItem item : realmGet$tags) {
                // A cached tag row is reused by index. Otherwise
                // LinkedItemRealmProxy.insertOrUpdate writes the tag and returns the index to
                // link.
                Long cacheItemIndex = cache.get(item);
                if (cacheItemIndex == null) {
                    cacheItemIndex = LinkedItemRealmProxy.insertOrUpdate(realm, item, cache);
                }
                OsList.nativeAddRow(tagsOsList.nativePtr, cacheItemIndex);
            }
        }
        final LinkedList realmGet$userDrafts = object.getUserDrafts();
        if (realmGet$userDrafts != null) {
            // Same rule as latestPreviewableEvent: use the cached row index if present, else
            // insert or update the drafts object, then link its row.
            Long cacheUserDrafts = cache.get(realmGet$userDrafts);
            if (cacheUserDrafts == null) {
                cacheUserDrafts = LinkedListRealmProxy.insertOrUpdate(realm, realmGet$userDrafts, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDraftsIndex, rowIndex, cacheUserDrafts, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDraftsIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.highlightCountIndex, rowIndex, object.getHighlightCount(), false);
        final String realmGet$membershipStr = object.getMembershipStr();
        if (realmGet$membershipStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, realmGet$membershipStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membershipStrIndex, rowIndex, false);
        }
        final OsList otherMemberIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.otherMemberIdsIndex);
        OsList.nativeRemoveAll(otherMemberIdsOsList.nativePtr);
        final RealmList<String> realmGet$otherMemberIds = object.getOtherMemberIds();
        if (realmGet$otherMemberIds != null) {
            for (String item : realmGet$otherMemberIds) {
                if (item == null) {
                    OsList.nativeAddNull(otherMemberIdsOsList.nativePtr);
                } else {
                    OsList.nativeAddString(otherMemberIdsOsList.nativePtr, item);
                }
            }
        }
        final String realmGet$inviterId = object.getInviterId();
        if (realmGet$inviterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inviterIdIndex, rowIndex, realmGet$inviterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inviterIdIndex, rowIndex, false);
        }
        final String realmGet$readMarkerId = object.getReadMarkerId();
        if (realmGet$readMarkerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.readMarkerIdIndex, rowIndex, realmGet$readMarkerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readMarkerIdIndex, rowIndex, false);
        }
        // A null Long clears the cell. Otherwise the full 64-bit value is stored without
        // narrowing.
        final Long realmGet$lastActivityTime = object.getLastActivityTime();
        if (realmGet$lastActivityTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActivityTimeIndex, rowIndex, realmGet$lastActivityTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityTimeIndex, rowIndex, false);
        }
        // breadcrumbsIndex is a required int, so it is written directly and widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.breadcrumbsIndexIndex, rowIndex, object.getBreadcrumbsIndex(), false);
        final String realmGet$versioningStateStr = object.getVersioningStateStr();
        if (realmGet$versioningStateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versioningStateStrIndex, rowIndex, realmGet$versioningStateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versioningStateStrIndex, rowIndex, false);
        }
        final String realmGet$encryptionAlgorithm = object.getEncryptionAlgorithm();
        if (realmGet$encryptionAlgorithm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.encryptionAlgorithmIndex, rowIndex, realmGet$encryptionAlgorithm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.encryptionAlgorithmIndex, rowIndex, false);
        }
        // Returning the index lets a caller that links to this object store the link without
        // another lookup.
        return rowIndex;
    }

    /**
     * insertOrUpdate for each object of the iterator that the cache does not hold yet.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            final RoomSummaryEntity object = (RoomSummaryEntity) objects.next();
            // Objects already in the cache, written earlier in this batch or reached through
            // another object's links, are skipped. Each element is cast to RoomSummaryEntity, so
            // an element of any other model type throws ClassCastException.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact proxy class, so a plain RoomSummaryEntity never equals a proxy, even
        // with identical values.
        if (o == null || RoomSummaryEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        final RoomSummaryEntityRealmProxy other = (RoomSummaryEntityRealmProxy) o;
        // Two proxies are equal when they point at the same row index of the same table in the
        // same file, whatever their field values. Both must be injected, since proxyState is
        // dereferenced.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    @Override
    public int hashCode() {
        final long index = proxyState.getRow$realm().getIndex();
        // Built from the same three parts as equals, so equal proxies always hash alike. 527 is 17
        // times 31.
        int result = 527 + proxyState.getRealm$realm().getPath().hashCode();
        result = 31 * result + proxyState.getRow$realm().getTable().getName().hashCode();
        // Folds the 64-bit row index into 32 bits. Index 5 gives 5, while 4294967297 XOR 1 gives
        // 4294967296, whose low 32 bits are 0.
        return 31 * result + (int) (index ^ (index >>> 32));
    }
}
