/*
 * Tests room summary queries on a Realm built from the session module. Before each test, the Realm
 * is seeded with four rooms, three with "team" in the name, one of which is an invite. The checks
 * cover search by display name, filtering by name and membership through the query factory, and
 * mapping an entity to a summary. They also cover the first-of-list mapper and a long-click
 * listener that passes its item to a predicate.
 */
package app.roomsummary

import android.view.View
import app.chat.timeline.TimelineLongClickListener
import app.common.Optional
import io.realm.BaseRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import model.RoomSummaryEntity
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.database.model.SessionRealmModule
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import room.RoomSummary

/** Room summaries of the session database, found by display name or by query parameters, and mapped. */
@RunWith(RobolectricTestRunner::class)
class RoomSummaryQueriesTest {
    private lateinit var realm: Realm
    private val dataSource = RoomSummaryDataSource(mj.RoomSummaryEntityConverter())

    @Before
    fun open() {
        // Only SessionRealmModule is given, so only the session's entity classes are in this
        // Realm's schema.
        val config = RealmConfiguration.Builder(BaseRealm.applicationContext).name("disk_store.realm")
            .modules(SessionRealmModule()).build()
        realm = Realm.getInstance(config)
        // The inserts must run inside a transaction, and committing makes them visible to the
        // queries below.
        realm.beginTransaction()
        // The rows go in out of name order, so the first test can show that the query sorts them.
        for ((id, name, membership) in listOf(
            Triple("!c", "Chess team", "JOIN"), Triple("!g", "Gamma", "JOIN"),
            Triple("!a", "Alpha team", "INVITE"), Triple("!b", "Beta team", "JOIN"),
        )) {
            realm.insert(RoomSummaryEntity().apply { roomId = id; displayName = name; membershipStr = membership; topic = "about $name" })
        }
        realm.commitTransaction()
    }

    @After
    fun close() = realm.close()

    private fun names(entities: List<RoomSummaryEntity>) = entities.map { it.displayName }

    @Test
    fun foundByDisplayNameInOrder() {
        // "team" matches three names, which come back sorted as Alpha, Beta, Chess; Gamma is left
        // out.
        assertEquals(listOf("Alpha team", "Beta team", "Chess team"), names(DisplayNameQuery<RoomSummaryEntity>("team").createQuery(realm).findAll()))
    }

    @Test
    fun foundByQueryParameters() {
        // The name "team" combined with JOIN membership leaves Chess team and Beta team, since
        // Alpha team is only an invite. Comparing as sets ignores their order.
        val joinedTeams = RoomSummaryQueryFactory<RoomSummaryEntity>(dataSource, dh.RoomSummaryQueryParams("team", listOf("JOIN")))
        assertEquals(setOf("Chess team", "Beta team"), names(joinedTeams.createQuery(realm).findAll()).toSet())
        // A null name and an empty membership list filter nothing, so all four rows come back.
        assertEquals(4, RoomSummaryQueryFactory<RoomSummaryEntity>(dataSource, dh.RoomSummaryQueryParams(null, emptyList())).createQuery(realm).findAll().size)
    }

    @Test
    fun entityMappedToSummaryFirstOfAListAndALongClickReachesItsCallback() {
        val entity = realm.where(RoomSummaryEntity::class.java).equalTo("roomId", "!b").findFirst()
        val summary = RoomSummaryMapper<RoomSummary, RoomSummaryEntity>(dataSource).map(entity) as RoomSummary
        // The topic is copied from the entity; fields the entity lacks take the summary's
        // defaults.
        assertEquals(RoomSummary("!b", "Beta team", "about Beta team", false, 0, Membership.JOIN), summary)
        // An unmanaged entity that was never inserted still has its read marker and other member
        // carried into the summary by the converter.
        val read = RoomSummaryEntity().apply { roomId = "!r"; membershipStr = "JOIN"; readMarkerId = "\$e1"; otherMemberIds.add("@bob:x") }
        assertEquals(RoomSummary("!r", null, null, false, 0, Membership.JOIN, listOf("@bob:x"), "\$e1"), dataSource.roomSummaryEntityConverter.toRoomSummary(read))
        // ListResultMapper keeps the first element even when a later one is null, and it turns an
        // empty list into an empty Optional.
        assertEquals(Optional(summary), ListResultMapper.INSTANCE.apply(listOf(summary, null)))
        assertEquals(null, (ListResultMapper.INSTANCE.apply(emptyList<RoomSummary>()) as Optional<*>).orNull())

        val view = View(RuntimeEnvironment.getApplication())
        // onLongClick returns the predicate's verdict on the listener's item, and it returns false
        // when there is no predicate.
        assertTrue(TimelineLongClickListener({ it: Any? -> it == summary }, summary).onLongClick(view))
        assertFalse(TimelineLongClickListener(null, summary).onLongClick(view))
    }
}
