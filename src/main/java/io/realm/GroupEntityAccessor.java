/*
 * Declares string get/set pairs for groupId and membershipStr; implementers supply the storage
 * behind them.
 */
package io.realm;

/**
 * The accessors of a stored GroupEntity ("GroupEntity") in the realmGet$/realmSet$ form.
 */
public interface GroupEntityAccessor {
    void realmSet$groupId(String value);
    String realmGet$membershipStr();
    void realmSet$membershipStr(String value);
    String realmGet$groupId();
}
