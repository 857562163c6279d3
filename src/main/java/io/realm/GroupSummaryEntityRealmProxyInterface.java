/*
 * Declares the accessor pairs that GroupSummaryEntityRealmProxy overrides: five strings and two
 * string lists, roomIds and userIds, whose setters take a whole RealmList at once.
 */
package io.realm;

/**
 * The accessors of a stored GroupSummaryEntity ("GroupSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface GroupSummaryEntityRealmProxyInterface {
    String getMembershipStr();

    void setMembershipStr(String value);

    String getGroupId();

    void setGroupId(String value);

    String getDisplayName();

    void setDisplayName(String value);

    String getShortDescription();

    void setShortDescription(String value);

    String getAvatarUrl();

    void setAvatarUrl(String value);

    /**
     * The list getters return RealmList<String>, so the proxy can hand back a list tied to its
     * row.
     */
    RealmList<String> getRoomIds();

    void setRoomIds(RealmList<String> value);

    RealmList<String> getUserIds();

    void setUserIds(RealmList<String> value);
}
