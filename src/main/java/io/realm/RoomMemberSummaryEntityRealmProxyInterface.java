/*
 * Declares realmGet$ and realmSet$ accessor pairs for a room member summary, covering its string
 * fields, among them primaryKey, userId and roomId, plus the boolean isDirect.
 */
package io.realm;

/**
 * The accessors of a stored RoomMemberSummaryEntity ("RoomMemberSummaryEntity"), which its proxy overrides to read and write the row.
 */
public interface RoomMemberSummaryEntityRealmProxyInterface {
    String realmGet$membershipStr();

    void realmSet$membershipStr(String value);

    String realmGet$primaryKey();

    void realmSet$primaryKey(String value);

    String realmGet$userId();

    void realmSet$userId(String value);

    String realmGet$roomId();

    void realmSet$roomId(String value);

    String realmGet$displayName();

    void realmSet$displayName(String value);

    String realmGet$avatarUrl();

    void realmSet$avatarUrl(String value);

    String realmGet$reason();

    void realmSet$reason(String value);

    /**
     * isDirect is the only primitive here, so unlike the string fields it can never be read or
     * written as null.
     */
    boolean realmGet$isDirect();

    void realmSet$isDirect(boolean value);
}
