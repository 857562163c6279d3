/*
 * Opens a new Realm file for the auth or identity module and checks how the entities are stored.
 * It covers copyToRealm and insertOrUpdate inside transactions, lookup by key, upsert on a
 * repeated key, one row per insert for the keyless pending session, and detached copies that stop
 * following later writes. Each test calls open first, which sets the realm field that the After
 * method closes. Tests that switch modules close the first Realm themselves before reopening.
 * Duplicate inserts and key changes on managed rows are shown to throw without aborting the
 * transaction.
 */
package org.gallarel.android.sdk.internal.auth.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.di2.PendingSessionEntity;
import app.di2.SessionParamsEntity;

import entity.IdentityDataEntity;
import entity.IdentityPendingBindingEntity;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;

import org.gallarel.android.sdk.internal.session.identity.db.IdentityRealmModule;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The auth and identity databases, each opened with its module through the module's mediator. */
@RunWith(RobolectricTestRunner.class)
public class AuthAndIdentityDatabaseTest {
    /**
     * Counts opens across every test in the run, so each Realm gets a file name that no earlier
     * open used and starts with no rows.
     */
    private static int files;
    private Realm realm;

    /**
     * The instance is also kept in realm so that close() can reach it; only the latest instance is
     * kept, which is why tests that reopen close the previous one first.
     */
    private Realm open(Object module) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(BaseRealm.applicationContext);
        builder.name("store_" + files++ + ".realm");
        builder.modules(module);
        realm = Realm.getInstance(builder.build());
        return realm;
    }

    @After
    public void close() {
        realm.close();
    }

    /**
     * Every params row shares its name, session id and active flag; only id and value vary, and id
     * is the key that later updates match on.
     */
    private static SessionParamsEntity params(String id, String value) {
        SessionParamsEntity params = new SessionParamsEntity();
        params.realmSet$id(id);
        params.realmSet$name("homeserver");
        params.realmSet$value(value);
        params.realmSet$sessionId("@alice:example.org");
        params.realmSet$active(true);
        return params;
    }

    /**
     * Every pending session shares its session id and payload; login and createdAt tell the rows
     * apart, because the class has no primary key to merge on.
     */
    private static PendingSessionEntity pending(String login, long createdAt) {
        PendingSessionEntity pending = new PendingSessionEntity();
        pending.realmSet$sessionId("s1");
        pending.realmSet$login(login);
        pending.realmSet$createdAt(createdAt);
        pending.realmSet$payload("{}");
        return pending;
    }

    @Test
    public void sessionsAndPendingSessionsAreStoredUpdatedByKeyAndDetached() {
        open(new AuthRealmModule());
        realm.beginTransaction();
        // stored is the managed handle returned by the copy; the row found by query later must
        // compare equal to it.
        SessionParamsEntity stored = realm.copyToRealm(params("p1", "https://old.example.org"));
        realm.insertOrUpdate(Arrays.asList(pending("alice", 10L), pending("bob", 20L), pending("carol", 30L)));
        realm.commitTransaction();

        SessionParamsEntity found = realm.where(SessionParamsEntity.class).equalTo("id", "p1").findFirst();
        assertEquals(stored, found);
        assertEquals("https://old.example.org", found.realmGet$value());
        assertTrue(found.realmGet$active());
        // No primary key: each pending session is a row of its own.
        assertEquals(3, realm.where(PendingSessionEntity.class).findAll().size());
        PendingSessionEntity bob = realm.where(PendingSessionEntity.class).equalTo("login", "bob").findFirst();
        assertEquals(20L, bob.realmGet$createdAt());
        assertEquals("{}", bob.realmGet$payload());

        realm.beginTransaction();
        // Key p1 already exists, so this overwrites the value on that row and returns a handle
        // equal to stored, leaving one row; the earlier handle found sees the new URL without a
        // new query.
        SessionParamsEntity updated = realm.copyToRealmOrUpdate(params("p1", "https://new.example.org"));
        // With no key to match, this does not update alice's row but adds one, taking the count
        // from 3 to 4.
        realm.copyToRealmOrUpdate(pending("alice", 40L));
        realm.commitTransaction();
        assertEquals(stored, updated);
        assertEquals(1, realm.where(SessionParamsEntity.class).findAll().size());
        assertEquals("https://new.example.org", found.realmGet$value());
        assertEquals(4, realm.where(PendingSessionEntity.class).findAll().size());

        // Both copies are taken before the next transaction, so they keep the new URL and
        // confirmed false even after the managed rows change.
        SessionParamsEntity detached = realm.copyFromRealm(found);
        PendingSessionEntity detachedBob = realm.copyFromRealm(bob);
        assertFalse(detached instanceof RealmObjectProxy);
        realm.beginTransaction();
        found.realmSet$value("https://later.example.org");
        bob.realmSet$confirmed(true);
        realm.commitTransaction();
        assertEquals("https://new.example.org", detached.realmGet$value());
        assertEquals("p1", detached.realmGet$id());
        assertEquals("bob", detachedBob.realmGet$login());
        assertFalse(detachedBob.realmGet$confirmed());
    }

    /**
     * The sid is derived from the attempt, e.g. attempt 2 gives sid-2, so the stored sid shows
     * which binding won an update.
     */
    private static IdentityPendingBindingEntity binding(String threePid, int sendAttempt) {
        IdentityPendingBindingEntity binding = new IdentityPendingBindingEntity();
        binding.realmSet$threePid(threePid);
        binding.realmSet$clientSecret("secret");
        binding.realmSet$sendAttempt(sendAttempt);
        binding.realmSet$sid("sid-" + sendAttempt);
        return binding;
    }

    @Test
    public void identityDataAndPendingBindingsAreStoredUpdatedByKeyAndDetached() {
        open(new IdentityRealmModule());
        IdentityDataEntity data = new IdentityDataEntity();
        data.realmSet$identityServerUrl("https://identity.example.org");
        data.realmSet$token("token");
        data.realmSet$hashLookupPepper("pepper");
        // The list is filled on the unmanaged object and copied along with it, keeping the order
        // sha256 then none.
        data.realmGet$hashLookupAlgorithm().addAll(Arrays.asList("sha256", "none"));

        realm.beginTransaction();
        IdentityDataEntity storedData = realm.copyToRealm(data);
        // Within this one call, the second alice binding replaces the first, so alice ends at
        // attempt 2; the next line replaces the phone binding with attempt 3, so two rows remain.
        realm.insertOrUpdate(Arrays.asList(binding("alice@example.org", 1), binding("+15550100", 1), binding("alice@example.org", 2)));
        realm.copyToRealmOrUpdate(binding("+15550100", 3));
        realm.commitTransaction();

        IdentityDataEntity found = realm.where(IdentityDataEntity.class).findFirst();
        assertEquals(storedData, found);
        assertEquals("token", found.realmGet$token());
        assertEquals(Arrays.asList("sha256", "none"), found.realmGet$hashLookupAlgorithm());
        // The same third-party id updates its binding instead of adding one.
        assertEquals(2, realm.where(IdentityPendingBindingEntity.class).findAll().size());
        IdentityPendingBindingEntity alice = realm.where(IdentityPendingBindingEntity.class).equalTo("threePid", "alice@example.org").findFirst();
        assertEquals(2, alice.realmGet$sendAttempt());
        assertEquals("sid-2", alice.realmGet$sid());
        assertEquals(3, realm.where(IdentityPendingBindingEntity.class).equalTo("threePid", "+15550100").findFirst().realmGet$sendAttempt());

        IdentityDataEntity detached = realm.copyFromRealm(found);
        IdentityPendingBindingEntity detachedAlice = realm.copyFromRealm(alice);
        realm.beginTransaction();
        // Adding to the managed list inside a transaction grows it to 3, while the detached list
        // stays at its two entries.
        found.realmGet$hashLookupAlgorithm().add("later");
        found.realmSet$token("renewed");
        alice.realmSet$clientSecret("other");
        realm.commitTransaction();
        assertEquals(Arrays.asList("sha256", "none"), detached.realmGet$hashLookupAlgorithm());
        assertEquals("token", detached.realmGet$token());
        assertEquals("alice@example.org", detachedAlice.realmGet$threePid());
        assertEquals("secret", detachedAlice.realmGet$clientSecret());
        assertEquals(3, found.realmGet$hashLookupAlgorithm().size());
    }

    @Test
    public void aNullKeyIsFoundAndUpdatedLikeAnyOther() {
        open(new AuthRealmModule());
        realm.beginTransaction();
        // Both inserts use a null id, and null counts as one key value: the second insert replaces
        // the first, leaving one row with value w.
        realm.insertOrUpdate(params(null, "v"));
        realm.insertOrUpdate(params(null, "w"));
        realm.commitTransaction();
        assertEquals(1, realm.where(SessionParamsEntity.class).findAll().size());
        assertEquals("w", realm.where(SessionParamsEntity.class).findFirst().realmGet$value());
        // Closed here because the next open reassigns realm, and close() only reaches that newer
        // instance.
        realm.close();

        open(new IdentityRealmModule());
        realm.beginTransaction();
        realm.insertOrUpdate(binding(null, 1));
        realm.insertOrUpdate(binding(null, 2));
        realm.commitTransaction();
        assertEquals(1, realm.where(IdentityPendingBindingEntity.class).findAll().size());
        assertEquals(2, realm.where(IdentityPendingBindingEntity.class).findFirst().realmGet$sendAttempt());
    }

    @Test
    public void storedKeysAreGuarded() {
        open(new AuthRealmModule());
        realm.beginTransaction();
        realm.insert(params("p1", "v"));
        // The duplicate insert throws, but the transaction stays usable, so the commit still keeps
        // the first row with value v.
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.insert(params("p1", "w")));
        SessionParamsEntity stored = realm.where(SessionParamsEntity.class).findFirst();
        // A managed row's primary key cannot be changed; the write is refused with RealmException
        // and the row keeps p1.
        assertThrows(RealmException.class, () -> stored.realmSet$id("p2"));
        realm.commitTransaction();
        assertEquals("v", stored.realmGet$value());
        realm.close();

        open(new IdentityRealmModule());
        realm.beginTransaction();
        realm.insert(binding("alice@example.org", 1));
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.insert(binding("alice@example.org", 2)));
        IdentityPendingBindingEntity alice = realm.where(IdentityPendingBindingEntity.class).findFirst();
        // The same guard holds for threePid; after the commit the row still has attempt 1.
        assertThrows(RealmException.class, () -> alice.realmSet$threePid("bob@example.org"));
        realm.commitTransaction();
        assertEquals(1, alice.realmGet$sendAttempt());
    }
}
