/*
 * A Realm model class for one group: its id and its membership kept as a string. A managed proxy
 * overrides the accessors to use the store; an unmanaged instance keeps plain fields.
 */
package app.model2;

import io.realm.GroupEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "GroupEntity", keyed by groupId.
 */
public class GroupEntity extends RealmObject implements GroupEntityRealmProxyInterface {
    private String membershipStr;
    private String groupId = "";

    public GroupEntity() {
        // Only a proxy that Realm creates injects its object context; an instance made with new
        // stays unmanaged.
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
}
