/*
 * Declares get and set pairs for a tag's name and its order, a boxed Double that may be null.
 */
package io.realm;

/**
 * The accessors of a stored LinkedItem ("RoomTagEntity"), which its proxy overrides to read and write the row.
 */
public interface RoomTagEntityRealmProxyInterface {
    String getTagName();

    void setTagName(String value);

    Double getTagOrder();

    void setTagOrder(Double value);
}
