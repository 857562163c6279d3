/*
 * Robolectric tests that sign a user in on the app's ActiveSessionHolder and read what the
 * session's component gives. Checked are the user and device ids and their derived ids, the global
 * and per-user Realm files, a REST API pointed at a MockWebServer, and the clear-on-next-open flag
 * kept in shared preferences. Each signIn call sets a new session, so a later call sees what an
 * earlier session left on disk.
 */
package app.di2

import ag.SessionParams
import app.session.ActiveSessionHolder
import io.realm.Realm
import java.io.File
import keystore.AndroidKeyStoreStandIn
import model.RoomSummaryEntity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A signed-in session set on the app's ActiveSessionHolder, and what its component gives. */
@RunWith(RobolectricTestRunner::class)
class SessionComponentTest {
    companion object {
        /**
         * The key store class is installed once, before any test creates a session.
         */
        @JvmStatic @BeforeClass
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        const val USER = "@alice:example.org"
        const val USER_MD5 = "ae278f0a1495fd18e5605c46a8f4cbbc"
    }

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * The server's root URL is the home server, so API calls from the session reach the mock
     * server.
     */
    private fun signIn() = KoinJavaComponent.get<ActiveSessionHolder>(ActiveSessionHolder::class.java)
        .setActiveSession(SessionParams(Credentials(USER, "DEVICE1", "token1"), HomeServerConnectionConfig(server.url("/").toString())))

    /**
     * The flag defaults to true when it is absent, so reading false means it was written as false.
     */
    private fun flag() = context.getSharedPreferences("session_db", 0).getBoolean("REALM_SHOULD_CLEAR_FLAG_$USER", true)

    @Test
    fun sessionGivesItsIdsAndApisFromTheCredentials() {
        val session = signIn()
        val holder = KoinJavaComponent.get<ActiveSessionHolder>(ActiveSessionHolder::class.java)
        assertSame(session, holder.activeSession)
        assertEquals(USER, holder.myUserId)
        assertEquals(USER, session.userId.get())
        assertEquals("DEVICE1", session.deviceId.get())
        assertEquals(USER_MD5, session.userMd5.get())
        assertEquals("4f23e27e22d9ac0f17a93a18bedd2f55", session.sessionId.get())
        // The same instance comes back from two reads, so the value is kept and not worked out
        // again.
        assertSame(session.userMd5.get(), session.userMd5.get())
        assertEquals(File(context.filesDir, "matrix-sdk-global.realm").canonicalPath, session.globalRealmConfiguration.get().path)

        // The response is queued before the call, and the mock server sends it to the next
        // request.
        server.enqueue(MockResponse().setBody("""{"username":"u","password":"p","uris":["turn:t"],"ttl":60}"""))
        assertEquals(listOf("turn:t"), session.turnServerApi.get().turnServer.execute().body()!!.uris)
        assertEquals("/_matrix/client/r0/voip/turnServer", server.takeRequest().path)
    }

    @Test
    fun perUserDatabaseOpensAndAFlaggedDamagedOneIsClearedAndReopened() {
        val config = signIn().sessionRealmConfiguration.get()
        // The per-user database lives in a directory named after USER_MD5 under filesDir.
        assertEquals(File(context.filesDir, "$USER_MD5/disk_store.realm").canonicalPath, config.path)
        // Opening the configuration left the flag false, since the open went through.
        assertFalse(flag())
        Realm.getInstance(config).use { realm ->
            realm.beginTransaction()
            realm.insert(RoomSummaryEntity().apply { roomId = "!a:example.org" })
            realm.commitTransaction()
        }

        // A new session of the same user finds its rooms.
        Realm.getInstance(signIn().sessionRealmConfiguration.get()).use { assertEquals(1, it.where(RoomSummaryEntity::class.java).findAll().size) }

        // The last open did not finish: the next session deletes the files and opens a fresh database.
        context.getSharedPreferences("session_db", 0).edit().putBoolean("REALM_SHOULD_CLEAR_FLAG_$USER", true).commit()
        val reopened = signIn().sessionRealmConfiguration.get()
        // The flag is written false again after the fresh database opens, and the room saved
        // before is gone.
        assertFalse(flag())
        Realm.getInstance(reopened).use { assertEquals(0, it.where(RoomSummaryEntity::class.java).findAll().size) }
    }
}
