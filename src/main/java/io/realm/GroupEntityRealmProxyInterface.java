/*
 * Declares the same groupId and membershipStr string accessors in plain get/set naming, without
 * the realmGet$/realmSet$ prefixes.
 */
package io.realm;

/**
 * The accessors of a stored GroupEntity ("GroupEntity"), which its proxy overrides to read and write the row.
 */
public interface GroupEntityRealmProxyInterface {
    String getMembershipStr();

    void setMembershipStr(String value);

    String getGroupId();

    void setGroupId(String value);
}
