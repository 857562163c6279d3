/*
 * Holds the stored summary of one group: membership as text, id, display name, short description,
 * avatar link and the ids of its rooms and users. Each accessor reads or writes one field as is.
 * The two id lists are handed out and taken in as the same objects, not copied.
 */
package model;

import io.realm.GroupSummaryEntityRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "GroupSummaryEntity", keyed by groupId.
 */
public class GroupSummaryEntity extends RealmObject implements GroupSummaryEntityRealmProxyInterface {
    private String membershipStr;
    /**
     * The key; it starts as an empty text, not null, and setGroupId stores any value it gets, null
     * included.
     */
    private String groupId = "";
    private String displayName;
    private String shortDescription;
    private String avatarUrl;
    private RealmList<String> roomIds = new RealmList<>();
    private RealmList<String> userIds = new RealmList<>();

    /**
     * Only when this instance is Realm's generated proxy subclass does it get its database context
     * injected here; a plain new object keeps its values in these fields.
     */
    public GroupSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String getGroupId() {
        return groupId;
    }

    @Override
    public void setGroupId(String value) {
        groupId = value;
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
    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public void setShortDescription(String value) {
        shortDescription = value;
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
    public RealmList<String> getRoomIds() {
        return roomIds;
    }

    @Override
    public void setRoomIds(RealmList<String> value) {
        roomIds = value;
    }

    @Override
    public RealmList<String> getUserIds() {
        return userIds;
    }

    @Override
    public void setUserIds(RealmList<String> value) {
        userIds = value;
    }
}
