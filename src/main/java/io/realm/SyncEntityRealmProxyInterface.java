/*
 * Declares getter and setter pairs for a string nextBatch and a primitive long id, which cannot be
 * null.
 */
package io.realm;

/**
 * The accessors of a stored SyncEntity ("SyncEntity"), which its proxy overrides to read and write the row.
 */
public interface SyncEntityRealmProxyInterface {
    String getNextBatch();

    void setNextBatch(String value);

    long getId();

    void setId(long value);
}
