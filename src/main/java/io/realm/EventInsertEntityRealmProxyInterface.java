package io.realm;

/**
 * The accessors of a stored EventInsertEntity ("EventInsertEntity"), which its proxy overrides to read and write the row.
 */
public interface EventInsertEntityRealmProxyInterface {
    String l5();

    void r5(String value);

    String f();

    void e(String value);

    String s1();

    void e5(String value);
}
