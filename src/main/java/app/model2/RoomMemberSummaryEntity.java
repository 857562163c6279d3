/*
 * A Realm model class for one room member's summary: membership as a string, a key, the user and
 * room ids, a display name, an avatar url, a reason and a direct flag. Each field has a
 * realmGet$/realmSet$ pair. A managed proxy overrides these to go to the store; on an unmanaged
 * instance they touch only the fields.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RoomMemberSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "RoomMemberSummaryEntity", keyed by primaryKey.
 */
public class RoomMemberSummaryEntity extends RealmObject implements RoomMemberSummaryEntityRealmProxyInterface {
    private String membershipStr;
    /**
     * primaryKey, userId and roomId start as empty strings. Nothing here builds primaryKey from
     * the other two, so a caller sets each one separately.
     */
    private String primaryKey = "";
    private String userId = "";
    private String roomId = "";
    /**
     * displayName, avatarUrl and reason have no initializer and stay null until set.
     */
    private String displayName;
    private String avatarUrl;
    private String reason;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean isDirect;

    public RoomMemberSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$membershipStr() {
        return membershipStr;
    }

    @Override
    public void realmSet$membershipStr(String value) {
        membershipStr = value;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String value) {
        primaryKey = value;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String value) {
        userId = value;
    }

    @Override
    public String realmGet$roomId() {
        return roomId;
    }

    @Override
    public void realmSet$roomId(String value) {
        roomId = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        displayName = value;
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        avatarUrl = value;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public void realmSet$reason(String value) {
        reason = value;
    }

    @Override
    public boolean realmGet$isDirect() {
        return isDirect;
    }

    @Override
    public void realmSet$isDirect(boolean value) {
        isDirect = value;
    }
}
