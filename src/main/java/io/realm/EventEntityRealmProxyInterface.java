/*
 * Declares a getter and setter pair for each stored EventEntity column, covering strings, one
 * boolean and several Long values. A proxy implements these so that each call reads or writes the
 * backing row instead of a plain field. Each setter takes the same type that its getter returns.
 */
package io.realm;

/**
 * The accessors of a stored EventEntity ("EventEntity"), which its proxy overrides to read and write the row.
 */
public interface EventEntityRealmProxyInterface {
    String getContent();

    void setContent(String value);

    String getEventId();

    void setEventId(String value);

    String getRoomId();

    void setRoomId(String value);

    String getType();

    void setType(String value);

    String getPrevContent();

    void setPrevContent(String value);

    String getSenderId();

    void setSenderId(String value);

    boolean isRedacted();

    void setRedacted(boolean value);

    String getStateKey();

    void setStateKey(String value);

    /**
     * The Long accessors use the boxed type, so unlike the primitive boolean of isRedacted they
     * can carry null.
     */
    Long getOriginServerTs();

    void setOriginServerTs(Long value);

    String getUnsignedData();

    void setUnsignedData(String value);

    Long getAge();

    void setAge(Long value);

    String getRedacts();

    void setRedacts(String value);

    String getSendStateStr();

    void setSendStateStr(String value);

    String getDecryptionResultJson();

    void setDecryptionResultJson(String value);

    String getDecryptionErrorCode();

    void setDecryptionErrorCode(String value);

    String getDecryptionErrorReason();

    void setDecryptionErrorReason(String value);

    Long getAgeLocalTs();

    void setAgeLocalTs(Long value);
}
