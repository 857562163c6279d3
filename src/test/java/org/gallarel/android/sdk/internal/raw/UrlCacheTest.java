/*
 * Checks that UrlCacheEntry rows, stored in a Realm opened with GlobalRealmModule, behave as a
 * cache keyed by url. The entries can be read back, updated in place and replaced by an upsert,
 * and a detached copy does not follow later changes. open() builds the configuration and the realm
 * field before each test, and close() closes whatever instance that field holds afterwards. The
 * first test swaps in a fresh instance part-way through. Each test uses its own url, so its
 * count-by-url checks only see its own rows.
 */
package org.gallarel.android.sdk.internal.raw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.model2.UrlCacheEntry;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The URL → raw data cache in the global database, opened as the session factory configures it. */
@RunWith(RobolectricTestRunner.class)
public class UrlCacheTest {
    /**
     * Kept after setup so a test can reopen a new instance on the same file and see only what was
     * committed.
     */
    private RealmConfiguration configuration;
    private Realm realm;

    @Before
    public void open() {
        // As SessionDependencyFactory builds the global configuration (provider 15), on the
        // context that the app's start handed to Realm.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
        builder.name("matrix-sdk-global.realm");
        builder.modules(new GlobalRealmModule());
        configuration = builder.build();
        // Opens the file named above, creating it on first use; every later query in the tests
        // goes through this instance until it is reassigned.
        realm = Realm.getInstance(configuration);
    }

    @After
    public void close() {
        // Balances the getInstance call that produced the current field value; the first test has
        // already closed its original instance itself.
        realm.close();
    }

    /**
     * Returns an unmanaged object; nothing reaches the database until it is passed to insert or
     * copyToRealm inside a transaction.
     */
    private static UrlCacheEntry entry(String url, String data, long timestamp) {
        UrlCacheEntry entry = new UrlCacheEntry();
        entry.setUrl(url);
        entry.setData(data);
        entry.setLastUpdatedTimestamp(timestamp);
        return entry;
    }

    /**
     * Gives null when no row matches; callers dereference the result directly, so they require the
     * row to exist.
     */
    private UrlCacheEntry find(String url) {
        return realm.where(UrlCacheEntry.class).equalTo("url", url).findFirst();
    }

    @Test
    public void anEntryIsStoredReadBackAndUpdatedInPlace() {
        String url = "https://example.org/config.json";
        realm.beginTransaction();
        // insert returns nothing, so the test queries the stored row back to get a managed object.
        realm.insert(entry(url, "{\"a\":1}", 1000L));
        realm.commitTransaction();

        UrlCacheEntry stored = find(url);
        assertEquals("{\"a\":1}", stored.getData());
        assertEquals(1000L, stored.getLastUpdatedTimestamp());
        // Setters on a managed object must run inside a transaction; both changes are written
        // together at commit.
        realm.beginTransaction();
        stored.setData("{\"a\":2}");
        stored.setLastUpdatedTimestamp(2000L);
        realm.commitTransaction();
        // Closing and reopening proves the update reached the file, not just the live object.
        realm.close();

        realm = Realm.getInstance(configuration);
        // A count of one shows the update changed the existing row instead of adding a second.
        assertEquals(1, realm.where(UrlCacheEntry.class).equalTo("url", url).findAll().size());
        assertEquals("{\"a\":2}", find(url).getData());
        assertEquals(2000L, find(url).getLastUpdatedTimestamp());
    }

    @Test
    public void theUrlStaysUniqueAndFixed() {
        String url = "https://example.org/unique.json";
        realm.beginTransaction();
        realm.insert(entry(url, "first", 1L));
        // The duplicate key throws inside the still-open transaction, and the first insert stays
        // pending.
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.insert(entry(url, "second", 2L)));
        // A managed row's primary key cannot be changed, so the setter throws instead of moving
        // the row.
        assertThrows(RealmException.class, () -> find(url).setUrl("https://example.org/other.json"));
        // Commit still succeeds after both caught failures, saving only the first entry.
        realm.commitTransaction();

        assertEquals(1, realm.where(UrlCacheEntry.class).equalTo("url", url).findAll().size());
        assertEquals("first", find(url).getData());
        assertEquals(1L, find(url).getLastUpdatedTimestamp());
    }

    @Test
    public void aDetachedCopyKeepsItsValuesWhenTheEntryChanges() {
        String url = "https://example.org/detached.json";
        realm.beginTransaction();
        UrlCacheEntry managed = realm.copyToRealm(entry(url, "old", 1L));
        realm.commitTransaction();

        // Takes an unmanaged snapshot of the row's current values (url, old, 1).
        UrlCacheEntry copy = realm.copyFromRealm(managed);
        realm.beginTransaction();
        managed.setData("new");
        managed.setLastUpdatedTimestamp(2L);
        realm.commitTransaction();

        // Not a proxy, so the copy is a plain object detached from the database.
        assertFalse(copy instanceof RealmObjectProxy);
        assertEquals(url, copy.getUrl());
        assertEquals("old", copy.getData());
        assertEquals(1L, copy.getLastUpdatedTimestamp());
        assertEquals("new", find(url).getData());
    }

    @Test
    public void anUpsertOverwritesTheRowOfItsUrl() {
        String a = "https://example.org/upsert-a.json";
        String b = "https://example.org/upsert-b.json";
        realm.beginTransaction();
        realm.insert(entry(a, "old", 1L));
        // Replaces data and timestamp of the row already stored for url a, and returns that row as
        // a live managed object.
        UrlCacheEntry managed = realm.copyToRealmOrUpdate(entry(a, "new", 2L));
        assertEquals("new", managed.getData());
        // Applied in list order, so the last entry per url wins: a ends as newer/4, and b is first
        // inserted, then overwritten to b again/5.
        realm.insertOrUpdate(Arrays.asList(entry(b, "b", 3L), entry(a, "newer", 4L), entry(b, "b again", 5L)));
        realm.commitTransaction();

        assertEquals(2, realm.where(UrlCacheEntry.class).in("url", new String[] {a, b}).findAll().size());
        // The managed object from the earlier call is live, so it shows the later insertOrUpdate
        // values without a new query.
        assertEquals("newer", managed.getData());
        assertEquals(4L, managed.getLastUpdatedTimestamp());
        assertEquals("b again", find(b).getData());
    }
}
