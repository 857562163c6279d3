/*
 * Realm model of one event: its ids, type, sender and state key, its content and previous content
 * as text, its timestamps, its redaction data, its send state and the outcome of decryption. Every
 * field is a private member behind a getter/setter pair that the proxy interface requires. The
 * constructor hands a managed proxy its object context before anything else. eventId, roomId and
 * type start as empty strings, and every other reference field starts null.
 */
package app.model2;

import io.realm.EventEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored as "EventEntity".
 */
public class EventEntity extends RealmObject implements EventEntityRealmProxyInterface {
    private String content;
    private String eventId = "";
    private String roomId = "";
    private String type = "";
    private String prevContent;
    private String senderId;
    /**
     * A primitive boolean, so a new object reads false until setRedacted is called.
     */
    private boolean redacted;
    private String stateKey;
    /**
     * originServerTs, age and ageLocalTs are boxed Longs, so an absent value stays null rather
     * than 0. A caller that unboxes one into a long must check for null first.
     */
    private Long originServerTs;
    private String unsignedData;
    private Long age;
    /**
     * Plain text only: unlike the RealmObject link in CurrentStateEventEntity, this field ties the
     * row to no other row.
     */
    private String redacts;
    /**
     * The send state is kept as a string, so the row holds whatever text the setter was given;
     * this class performs no check of its own.
     */
    private String sendStateStr;
    /**
     * The three decryption fields are set independently. Nothing in this class clears the error
     * fields when a result is stored, or the result when an error is stored.
     */
    private String decryptionResultJson;
    private String decryptionErrorCode;
    private String decryptionErrorReason;
    private Long ageLocalTs;

    public EventEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String value) {
        content = value;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public void setEventId(String value) {
        eventId = value;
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
    public String getType() {
        return type;
    }

    @Override
    public void setType(String value) {
        type = value;
    }

    @Override
    public String getPrevContent() {
        return prevContent;
    }

    @Override
    public void setPrevContent(String value) {
        prevContent = value;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public void setSenderId(String value) {
        senderId = value;
    }

    @Override
    public boolean isRedacted() {
        return redacted;
    }

    @Override
    public void setRedacted(boolean value) {
        redacted = value;
    }

    @Override
    public String getStateKey() {
        return stateKey;
    }

    @Override
    public void setStateKey(String value) {
        stateKey = value;
    }

    @Override
    public Long getOriginServerTs() {
        return originServerTs;
    }

    @Override
    public void setOriginServerTs(Long value) {
        originServerTs = value;
    }

    @Override
    public String getUnsignedData() {
        return unsignedData;
    }

    @Override
    public void setUnsignedData(String value) {
        unsignedData = value;
    }

    @Override
    public Long getAge() {
        return age;
    }

    @Override
    public void setAge(Long value) {
        age = value;
    }

    @Override
    public String getRedacts() {
        return redacts;
    }

    @Override
    public void setRedacts(String value) {
        redacts = value;
    }

    @Override
    public String getSendStateStr() {
        return sendStateStr;
    }

    @Override
    public void setSendStateStr(String value) {
        sendStateStr = value;
    }

    @Override
    public String getDecryptionResultJson() {
        return decryptionResultJson;
    }

    @Override
    public void setDecryptionResultJson(String value) {
        decryptionResultJson = value;
    }

    @Override
    public String getDecryptionErrorCode() {
        return decryptionErrorCode;
    }

    @Override
    public void setDecryptionErrorCode(String value) {
        decryptionErrorCode = value;
    }

    @Override
    public String getDecryptionErrorReason() {
        return decryptionErrorReason;
    }

    @Override
    public void setDecryptionErrorReason(String value) {
        decryptionErrorReason = value;
    }

    @Override
    public Long getAgeLocalTs() {
        return ageLocalTs;
    }

    @Override
    public void setAgeLocalTs(Long value) {
        ageLocalTs = value;
    }
}
