/*
 * Declares getters and setters for a string token, a string name and a RealmList of Item objects.
 */
package io.realm;

import entity.Item;

/**
 * Accessor contract for a model with token, name and an Item list.
 */
public interface TokenNameItemsAccessor {
    String realmGet$token();

    void realmSet$token(String value);

    void realmSet$items(RealmList<Item> value);

    void realmSet$name(String value);

    String realmGet$name();

    RealmList<Item> realmGet$items();
}
