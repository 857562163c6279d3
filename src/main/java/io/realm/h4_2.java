package io.realm;

/**
 * Accessor pair for first and last name, both plain strings.
 */
public interface h4_2 {
    String realmGet$firstName();

    String realmGet$lastName();

    void realmSet$firstName(String value);

    void realmSet$lastName(String value);
}
