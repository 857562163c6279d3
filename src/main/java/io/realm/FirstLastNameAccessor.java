/*
 * Declares a getter and a setter for each of two string values, in the realmGet$/realmSet$ naming
 * form.
 */
package io.realm;

/**
 * Accessor pair for first and last name, both plain strings.
 */
public interface FirstLastNameAccessor {
    String realmGet$firstName();

    String realmGet$lastName();

    void realmSet$firstName(String value);

    void realmSet$lastName(String value);
}
