/*
 * Declares a getter and a setter for each of three string fields, content, draftMode and
 * linkedEventId, in matching pairs.
 */
package io.realm;

/**
 * The accessors of a stored DraftEntity ("DraftEntity"), which its proxy overrides to read and write the row.
 */
public interface DraftEntityRealmProxyInterface {
    String getContent();

    void setContent(String value);

    String getDraftMode();

    void setDraftMode(String value);

    String getLinkedEventId();

    void setLinkedEventId(String value);
}
