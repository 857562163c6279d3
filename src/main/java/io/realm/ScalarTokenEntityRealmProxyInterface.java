package io.realm;

/**
 * The accessors of a stored ScalarTokenEntity ("ScalarTokenEntity"), which its proxy overrides to read and write the row.
 */
public interface ScalarTokenEntityRealmProxyInterface {
    String j3();

    void s2(String value);

    String P();

    void q0(String value);
}
