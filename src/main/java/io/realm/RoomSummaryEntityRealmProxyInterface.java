/*
 * Declares the get and set pairs for every stored field of a room summary, which a proxy
 * implements against one row. Strings, boxed numbers, string lists and links to LinkedValue,
 * LinkedList and a list of LinkedItem are all exposed the same way: a getter followed by a setter
 * that takes the same type.
 */
package io.realm;

import app.model2.LinkedItem;
import app.model2.LinkedList;
import app.model2.LinkedValue;

/**
 * The accessors of a stored RoomSummaryEntity ("RoomSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface RoomSummaryEntityRealmProxyInterface {
    String getRoomId();

    void setRoomId(String value);

    String getRoomType();

    void setRoomType(String value);

    String getDisplayName();

    void setDisplayName(String value);

    String getAvatarUrl();

    void setAvatarUrl(String value);

    String getName();

    void setName(String value);

    String getTopic();

    void setTopic(String value);

    String getCanonicalAlias();

    void setCanonicalAlias(String value);

    LinkedValue getLatestPreviewableEvent();

    void setLatestPreviewableEvent(LinkedValue value);

    RealmList<String> getHeroes();

    void setHeroes(RealmList<String> value);

    /**
     * Member counts are boxed Integer, so they can be null, while notificationCount and
     * highlightCount below are plain int and always hold a number.
     */
    Integer getJoinedMembersCount();

    void setJoinedMembersCount(Integer value);

    Integer getInvitedMembersCount();

    void setInvitedMembersCount(Integer value);

    String getDirectUserId();

    void setDirectUserId(String value);

    int getNotificationCount();

    void setNotificationCount(int value);

    RealmList<String> getAliases();

    void setAliases(RealmList<String> value);

    boolean isDirect();

    void setDirect(boolean value);

    boolean isEncrypted();

    void setEncrypted(boolean value);

    /**
     * This boolean getter keeps the has prefix and its setter is setHasUnreadMessages, unlike the
     * is/set pairs around it.
     */
    boolean hasUnreadMessages();

    void setHasUnreadMessages(boolean value);

    boolean isFavourite();

    void setFavourite(boolean value);

    RealmList<LinkedItem> getTags();

    void setTags(RealmList<LinkedItem> value);

    LinkedList getUserDrafts();

    void setUserDrafts(LinkedList value);

    int getHighlightCount();

    void setHighlightCount(int value);

    String getMembershipStr();

    void setMembershipStr(String value);

    RealmList<String> getOtherMemberIds();

    void setOtherMemberIds(RealmList<String> value);

    String getInviterId();

    void setInviterId(String value);

    String getReadMarkerId();

    void setReadMarkerId(String value);

    /**
     * Boxed Long, so an absent time can be passed as null.
     */
    Long getLastActivityTime();

    void setLastActivityTime(Long value);

    /**
     * Plain int, so it always holds a number and cannot be null.
     */
    int getBreadcrumbsIndex();

    void setBreadcrumbsIndex(int value);

    String getVersioningStateStr();

    void setVersioningStateStr(String value);

    String getEncryptionAlgorithm();

    void setEncryptionAlgorithm(String value);
}
