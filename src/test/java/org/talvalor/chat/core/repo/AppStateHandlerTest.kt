/*
 * Checks that AppStateHandler's room list follows the active session's Realm database. The key
 * store is installed once before the tests. The test reads the list after idling the main looper,
 * sets a session, and writes room summaries straight into that session's Realm. It expects only
 * the named rooms with join or invite membership, Alpha before Beta even though Beta was written
 * first.
 */
package org.talvalor.chat.core.repo

import ag.SessionParams
import android.os.Looper
import app.session.ActiveSessionHolder
import io.realm.Realm
import keystore.AndroidKeyStoreStandIn
import model.RoomSummaryEntity
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import room.RoomSummary

/** The room list follows the open session's database: its named, active rooms, in order. */
@RunWith(RobolectricTestRunner::class)
class AppStateHandlerTest {
    companion object {
        @JvmStatic @BeforeClass
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    @Suppress("UNCHECKED_CAST")
    private fun AppStateHandler.rooms(): List<String?> {
        // Updates reach the list through the main looper, so it is drained before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only display names are compared, so an unnamed room would appear as null.
        return (dataSource.rooms.value as List<RoomSummary>).map { it.displayName }
    }

    @Test
    fun roomsOfTheSetSessionReachTheListAsItsDatabaseChanges() {
        val holder = ActiveSessionHolder(RuntimeEnvironment.getApplication())
        val handler = AppStateHandler(holder)
        assertEquals(emptyList<String>(), handler.rooms())

        val session = holder.setActiveSession(SessionParams(Credentials("@bob:example.org", "DEVICE1", "token1"), HomeServerConnectionConfig("http://localhost/")))
        // A new session on its own shows no rooms, because its database is still empty.
        assertEquals(emptyList<String>(), handler.rooms())

        Realm.getInstance(session.sessionRealmConfiguration.get()).use { realm ->
            realm.beginTransaction()
            // The four rows cover the filters: the left room and the unnamed joined room must drop
            // out, while the invite and the named join stay.
            for ((id, name, membership) in listOf(
                Triple("!b", "Beta", "JOIN"), Triple("!l", "Left", "LEAVE"),
                Triple("!n", null, "JOIN"), Triple("!a", "Alpha", "INVITE"),
            )) {
                realm.insert(RoomSummaryEntity().apply { roomId = id; displayName = name; membershipStr = membership })
            }
            // The list changes on this commit; use closes the Realm afterwards.
            realm.commitTransaction()
        }
        assertEquals(listOf("Alpha", "Beta"), handler.rooms())
    }
}
