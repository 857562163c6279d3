/*
 * Holds the stored summary of one room: names, topic, alias, avatar link, member counts,
 * notification and highlight counts, tags, drafts, membership and encryption values. Every
 * accessor reads or writes one field with no check or conversion. The list getters hand back the
 * stored list itself, so a change made through one is a change to the summary.
 */
package model;

import app.model2.LinkedItem;
import app.model2.LinkedList;
import app.model2.LinkedValue;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RoomSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "RoomSummaryEntity", keyed by roomId.
 */
public class RoomSummaryEntity extends RealmObject implements RoomSummaryEntityRealmProxyInterface {
    /**
     * The key of the record; it starts as an empty text, not null, and setRoomId stores any value
     * it gets.
     */
    private String roomId = "";
    private String roomType;
    private String displayName;
    private String avatarUrl;
    private String name;
    private String topic;
    private String canonicalAlias;
    /**
     * A single link object, null until set, unlike the list fields that start empty.
     */
    private LinkedValue latestPreviewableEvent;
    private RealmList<String> heroes = new RealmList<>();
    /**
     * Boxed, so null stands for a count never set and stays apart from a set 0;
     * getJoinedMembersCount and getInvitedMembersCount return that null as is, and unboxing it
     * into an int throws.
     */
    private Integer joinedMembersCount;
    private Integer invitedMembersCount;
    private String directUserId;
    /**
     * A plain int, so a new summary reads 0 here, the same as a count set to 0; highlightCount
     * behaves the same way.
     */
    private int notificationCount;
    private RealmList<String> aliases = new RealmList<>();
    /**
     * Read through isDirect and written through setDirect, so the is prefix of the field is not
     * part of the setter name; isEncrypted and isFavourite follow the same pattern.
     */
    private boolean isDirect;
    private boolean isEncrypted;
    private boolean hasUnreadMessages;
    private boolean isFavourite;
    /**
     * Starts empty; setTags swaps in the caller's list object itself, so later changes to that
     * list show here.
     */
    private RealmList<LinkedItem> tags = new RealmList<>();
    /**
     * Of type app.model2.LinkedList, not java.util.LinkedList; it has no default and stays null
     * until setUserDrafts is called.
     */
    private LinkedList userDrafts;
    private int highlightCount;
    private String membershipStr;
    private RealmList<String> otherMemberIds = new RealmList<>();
    private String inviterId;
    private String readMarkerId;
    /**
     * Boxed like the member counts: null means never set, and getLastActivityTime passes it back
     * unchanged.
     */
    private Long lastActivityTime;
    /**
     * Starts at 0 like the other int fields; the accessors keep any value, negative ones included.
     */
    private int breadcrumbsIndex;
    /**
     * Kept as text rather than a typed value; the setter takes any string, so turning it back into
     * a type is left to the caller.
     */
    private String versioningStateStr;
    private String encryptionAlgorithm;

    /**
     * Only when this instance is Realm's generated proxy subclass does it get its database context
     * injected; a plain new summary keeps its values in these fields until stored.
     */
    public RoomSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void setRoomId(String value) {
        roomId = value;
    }

    @Override
    public String getRoomType() {
        return roomType;
    }

    @Override
    public void setRoomType(String value) {
        roomType = value;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String value) {
        displayName = value;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public void setAvatarUrl(String value) {
        avatarUrl = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        name = value;
    }

    @Override
    public String getTopic() {
        return topic;
    }

    @Override
    public void setTopic(String value) {
        topic = value;
    }

    @Override
    public String getCanonicalAlias() {
        return canonicalAlias;
    }

    @Override
    public void setCanonicalAlias(String value) {
        canonicalAlias = value;
    }

    @Override
    public LinkedValue getLatestPreviewableEvent() {
        return latestPreviewableEvent;
    }

    @Override
    public void setLatestPreviewableEvent(LinkedValue value) {
        latestPreviewableEvent = value;
    }

    @Override
    public RealmList<String> getHeroes() {
        return heroes;
    }

    @Override
    public void setHeroes(RealmList<String> value) {
        heroes = value;
    }

    @Override
    public Integer getJoinedMembersCount() {
        return joinedMembersCount;
    }

    @Override
    public void setJoinedMembersCount(Integer value) {
        joinedMembersCount = value;
    }

    @Override
    public Integer getInvitedMembersCount() {
        return invitedMembersCount;
    }

    @Override
    public void setInvitedMembersCount(Integer value) {
        invitedMembersCount = value;
    }

    @Override
    public String getDirectUserId() {
        return directUserId;
    }

    @Override
    public void setDirectUserId(String value) {
        directUserId = value;
    }

    @Override
    public int getNotificationCount() {
        return notificationCount;
    }

    @Override
    public void setNotificationCount(int value) {
        notificationCount = value;
    }

    @Override
    public RealmList<String> getAliases() {
        return aliases;
    }

    @Override
    public void setAliases(RealmList<String> value) {
        aliases = value;
    }

    @Override
    public boolean isDirect() {
        return isDirect;
    }

    @Override
    public void setDirect(boolean value) {
        isDirect = value;
    }

    @Override
    public boolean isEncrypted() {
        return isEncrypted;
    }

    @Override
    public void setEncrypted(boolean value) {
        isEncrypted = value;
    }

    /**
     * The getter drops the get prefix and is named after the field itself, so search for
     * hasUnreadMessages to find its readers.
     */
    @Override
    public boolean hasUnreadMessages() {
        return hasUnreadMessages;
    }

    @Override
    public void setHasUnreadMessages(boolean value) {
        hasUnreadMessages = value;
    }

    @Override
    public boolean isFavourite() {
        return isFavourite;
    }

    @Override
    public void setFavourite(boolean value) {
        isFavourite = value;
    }

    @Override
    public RealmList<LinkedItem> getTags() {
        return tags;
    }

    @Override
    public void setTags(RealmList<LinkedItem> value) {
        tags = value;
    }

    @Override
    public LinkedList getUserDrafts() {
        return userDrafts;
    }

    @Override
    public void setUserDrafts(LinkedList value) {
        userDrafts = value;
    }

    @Override
    public int getHighlightCount() {
        return highlightCount;
    }

    @Override
    public void setHighlightCount(int value) {
        highlightCount = value;
    }

    @Override
    public String getMembershipStr() {
        return membershipStr;
    }

    @Override
    public void setMembershipStr(String value) {
        membershipStr = value;
    }

    @Override
    public RealmList<String> getOtherMemberIds() {
        return otherMemberIds;
    }

    @Override
    public void setOtherMemberIds(RealmList<String> value) {
        otherMemberIds = value;
    }

    @Override
    public String getInviterId() {
        return inviterId;
    }

    @Override
    public void setInviterId(String value) {
        inviterId = value;
    }

    @Override
    public String getReadMarkerId() {
        return readMarkerId;
    }

    @Override
    public void setReadMarkerId(String value) {
        readMarkerId = value;
    }

    @Override
    public Long getLastActivityTime() {
        return lastActivityTime;
    }

    @Override
    public void setLastActivityTime(Long value) {
        lastActivityTime = value;
    }

    @Override
    public int getBreadcrumbsIndex() {
        return breadcrumbsIndex;
    }

    @Override
    public void setBreadcrumbsIndex(int value) {
        breadcrumbsIndex = value;
    }

    @Override
    public String getVersioningStateStr() {
        return versioningStateStr;
    }

    @Override
    public void setVersioningStateStr(String value) {
        versioningStateStr = value;
    }

    @Override
    public String getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    @Override
    public void setEncryptionAlgorithm(String value) {
        encryptionAlgorithm = value;
    }
}
