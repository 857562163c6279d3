/*
 * Declares the accessors for a URL cache entry's three values: url, the cached data and a long
 * last-updated timestamp.
 */
package io.realm;

/**
 * The accessors of a URL cache entry, which its proxy overrides to read and write the row.
 */
public interface RawCacheEntityRealmProxyInterface {
    String getUrl();

    void setUrl(String value);

    String getData();

    void setData(String value);

    long getLastUpdatedTimestamp();

    void setLastUpdatedTimestamp(long value);
}
