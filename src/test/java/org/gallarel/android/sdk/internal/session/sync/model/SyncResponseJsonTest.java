/*
 * Checks that a full sync body is read into nested objects and checked at depth, and that writing
 * it and reading it again passes the same checks. check() is the one list of expectations used for
 * both readings. The second test shows that absent sections and lists take empty defaults, while
 * the same keys given as explicit null are refused.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent;
import org.junit.Test;

/** A whole sync body read into objects, checked at depth, written and read again. */
public class SyncResponseJsonTest {
    /**
     * Shared by both tests; every reading and writing goes through it.
     */
    private final JsonAdapter<SyncResponse> adapter = new Moshi.Builder().build().adapter(SyncResponse.class);

    /**
     * Covers every top-level section, one joined, one invited and one left room, and joined,
     * invited and left groups, so each nested type is read at least once.
     */
    private static final String SYNC = """
            {"next_batch":"s72595_4483_1934",
             "account_data":{"events":[{"type":"m.ignored_user_list","content":{"ignored_users":{"@eve:example.org":{}}}}]},
             "presence":{"events":[{"type":"m.presence","sender":"@bob:example.org","content":{"presence":"online"}}]},
             "to_device":{"events":[{"type":"m.room_key_request","sender":"@bob:example.org","content":{"action":"request"}}]},
             "device_lists":{"changed":["@bob:example.org"],"left":["@carl:example.org"]},
             "device_one_time_keys_count":{"signed_curve25519":20},
             "rooms":{
               "join":{"!a:example.org":{
                 "summary":{"m.heroes":["@bob:example.org"],"m.joined_member_count":2,"m.invited_member_count":1},
                 "state":{"events":[{"type":"m.room.name","state_key":"","sender":"@bob:example.org","content":{"name":"Book club"}}]},
                 "timeline":{"limited":true,"prev_batch":"t34-23535_0_0",
                   "events":[{"type":"m.room.message","event_id":"$1:example.org","sender":"@bob:example.org",
                              "origin_server_ts":1432735824653,"content":{"msgtype":"m.text","body":"Hello"}}]},
                 "ephemeral":{"events":[{"type":"m.typing","content":{"user_ids":["@bob:example.org"]}}]},
                 "account_data":{"events":[{"type":"m.tag","content":{"tags":{"work":{}}}}]},
                 "unread_notifications":{"notification_count":3,"highlight_count":1}}},
               "invite":{"!b:example.org":{"invite_state":{"events":[{"type":"m.room.member","state_key":"@me:example.org",
                 "sender":"@carl:example.org","content":{"membership":"invite"}}]}}},
               "leave":{"!c:example.org":{"timeline":{"events":[]}}}},
             "groups":{"join":{"+readers:example.org":{}},
               "invite":{"+writers:example.org":{"inviter":"@carl:example.org","profile":{"name":"Writers","avatar_url":"mxc://example.org/w"}}},
               "leave":{}}}
            """;

    @Test
    public void wholeSyncBodyIsReadAtDepthAndWrittenBack() throws IOException {
        SyncResponse sync = adapter.fromJson(SYNC);
        check(sync);
        // Written and read again, then held to the same checks, so writing loses nothing the
        // checks rely on.
        check(adapter.fromJson(adapter.toJson(sync)));
    }

    private static void check(SyncResponse sync) {
        assertEquals("s72595_4483_1934", sync.nextBatch);
        // account_data's events are exposed through the list field.
        UserAccountDataEvent accountData = sync.accountData.list.get(0);
        assertEquals("m.ignored_user_list", accountData.type);
        // An empty JSON object inside content comes back as an empty map.
        assertEquals(Map.of("@eve:example.org", Map.of()), accountData.content.get("ignored_users"));
        assertEquals("online", sync.presence.events.get(0).content.get("presence"));
        assertEquals("m.room_key_request", sync.toDevice.events.get(0).type);
        assertEquals(List.of("@bob:example.org"), sync.deviceLists.changed);
        assertEquals(List.of("@carl:example.org"), sync.deviceLists.left);
        // The signed_curve25519 key is mapped to its own Integer field, here 20.
        assertEquals(Integer.valueOf(20), sync.deviceOneTimeKeysCount.signedCurve25519);

        RoomSync room = sync.rooms.join.get("!a:example.org");
        assertEquals(List.of("@bob:example.org"), room.summary.heroes);
        // m.joined_member_count is read into joinedMembersCount.
        assertEquals(Integer.valueOf(2), room.summary.joinedMembersCount);
        assertEquals(Integer.valueOf(1), room.summary.invitedMembersCount);
        assertEquals("Book club", room.state.events.get(0).content.get("name"));
        assertTrue(room.timeline.limited);
        // prev_batch is read into prevToken.
        assertEquals("t34-23535_0_0", room.timeline.prevToken);
        assertEquals("$1:example.org", room.timeline.events.get(0).eventId);
        // The millisecond timestamp is beyond the int range and is kept as a Long.
        assertEquals(Long.valueOf(1432735824653L), room.timeline.events.get(0).originServerTs);
        assertEquals("Hello", room.timeline.events.get(0).content.get("body"));
        assertEquals("m.typing", room.ephemeral.events.get(0).type);
        assertEquals("m.tag", room.accountData.events.get(0).type);
        assertEquals(Integer.valueOf(3), room.unreadNotifications.notificationCount);
        assertEquals(Integer.valueOf(1), room.unreadNotifications.highlightCount);
        // The sample has no events key under unread_notifications, so it stays null.
        assertNull(room.unreadNotifications.events);

        // sender is read into senderId.
        assertEquals("@carl:example.org", sync.rooms.invite.get("!b:example.org").inviteState.events.get(0).senderId);
        RoomSync left = sync.rooms.leave.get("!c:example.org");
        assertEquals(List.of(), left.timeline.events);
        // The left room's timeline has no limited key, so it defaults to false.
        assertFalse(left.timeline.limited);
        // A section missing from a room stays null, unlike the list and map defaults.
        assertNull(left.state);

        // The joined group's value is an empty object, but its key is still kept.
        assertTrue(sync.groups.join.containsKey("+readers:example.org"));
        InvitedGroupSync invited = sync.groups.invite.get("+writers:example.org");
        assertEquals("@carl:example.org", invited.inviter);
        assertEquals(new GroupSyncProfile("Writers", "mxc://example.org/w"), invited.profile);
        // An empty leave object reads as an empty map.
        assertEquals(Map.of(), sync.groups.leave);
    }

    @Test
    public void absentPartsTakeDefaultsAndNullListsOrMapsAreRefused() throws IOException {
        // Empty rooms and device_lists objects fill their lists and maps with empty defaults, and
        // the absent next_batch stays null.
        SyncResponse empty = adapter.fromJson("{\"rooms\":{},\"device_lists\":{}}");
        assertNull(empty.nextBatch);
        assertEquals(Map.of(), empty.rooms.join);
        assertEquals(List.of(), empty.deviceLists.changed);
        // An empty timeline reads as no events, limited false and no prev_batch.
        assertEquals(new RoomSyncTimeline(List.of(), false, null), adapter.fromJson(
                "{\"rooms\":{\"join\":{\"!a:example.org\":{\"timeline\":{}}}}}").rooms.join.get("!a:example.org").timeline);

        // join may be absent, but an explicit null is refused.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"rooms\":{\"join\":null}}"));
        // The same holds for a timeline's events list.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"rooms\":{\"join\":{\"!a:example.org\":{\"timeline\":{\"events\":null}}}}}"));
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"account_data\":{\"events\":null}}"));
        // An explicit null invite map under groups is refused as well.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"groups\":{\"invite\":null}}"));
    }
}
