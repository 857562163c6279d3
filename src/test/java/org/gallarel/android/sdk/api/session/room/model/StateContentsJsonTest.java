/*
 * Checks how room state contents map to and from JSON through JsonRoundTrip, which also makes
 * every successful read survive a write and a second read. It covers defaults for absent keys,
 * enum spellings, nested create and third-party invite data, and the inputs that must be refused
 * with JsonDataException.
 */
package org.gallarel.android.sdk.api.session.room.model;

import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.read;
import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;

import java.util.Arrays;
import java.util.Collections;

import org.gallarel.android.sdk.api.session.room.model.create.Predecessor;
import org.gallarel.android.sdk.api.session.room.model.create.RoomCreateContent;
import org.junit.Test;

public class StateContentsJsonTest {

    @Test
    public void readsAndWritesRoomStateContents() throws Exception {
        assertEquals(Arrays.asList("#a:hs", "#b:hs"), read(RoomAliasesContent.class, "{\"aliases\":[\"#a:hs\",\"#b:hs\"]}").aliases);
        // An absent aliases key reads as an empty list, while an explicit null is refused further
        // down.
        assertEquals(Collections.emptyList(), read(RoomAliasesContent.class, "{}").aliases);
        assertEquals("mxc://hs/av", read(RoomAvatarContent.class, "{\"url\":\"mxc://hs/av\"}").avatarUrl);
        assertEquals("#main:hs", read(RoomCanonicalAliasContent.class, "{\"alias\":\"#main:hs\",\"alt_aliases\":[]}").canonicalAlias);
        assertEquals(GuestAccess.FORBIDDEN, read(RoomGuestAccessContent.class, "{\"guest_access\":\"forbidden\"}").guestAccess);
        // The written text shows the enum's wire spelling, can_join, and that no other keys are
        // emitted.
        assertEquals("{\"guest_access\":\"can_join\"}", write(RoomGuestAccessContent.class, new RoomGuestAccessContent(GuestAccess.CAN_JOIN)));
        assertEquals(RoomHistoryVisibility.WORLD_READABLE,
                read(RoomHistoryVisibilityContent.class, "{\"history_visibility\":\"world_readable\"}").historyVisibility);
        // Reading and then writing must give back exactly the input text.
        assertEquals("{\"join_rule\":\"invite\"}", write(RoomJoinRulesContent.class, read(RoomJoinRulesContent.class, "{\"join_rule\":\"invite\"}")));
        assertEquals("Lobby", read(RoomNameContent.class, "{\"name\":\"Lobby\"}").name);
        assertEquals("Say hi", read(RoomTopicContent.class, "{\"topic\":\"Say hi\"}").topic);

        RoomCreateContent create = read(RoomCreateContent.class, "{\"creator\":\"@ann:hs\",\"room_version\":\"6\","
                + "\"predecessor\":{\"room_id\":\"!old:hs\",\"event_id\":\"$last\"},\"m.federate\":true}");
        // The nested predecessor is read into Predecessor from room_id and event_id.
        assertEquals(new RoomCreateContent("@ann:hs", "6", new Predecessor("!old:hs", "$last")), create);
    }

    @Test
    public void readsThirdPartyInvitesAndSignedBlocks() throws Exception {
        RoomThirdPartyInviteContent invite = read(RoomThirdPartyInviteContent.class, "{\"display_name\":\"Bob\","
                + "\"key_validity_url\":\"https://id/valid\",\"public_key\":\"pk1\","
                + "\"public_keys\":[{\"public_key\":\"pk2\",\"key_validity_url\":\"https://id/valid2\"}]}");
        assertEquals("Bob", invite.displayName);
        // Only the entries of public_keys end up in publicKeys; the top-level public_key does not
        // join that list.
        assertEquals(Collections.singletonList(new PublicKeys("https://id/valid2", "pk2")), invite.publicKeys);
        // Without public_keys, the list defaults to empty.
        assertEquals(Collections.emptyList(), read(RoomThirdPartyInviteContent.class,
                "{\"display_name\":\"Bob\",\"key_validity_url\":\"u\",\"public_key\":\"pk\"}").publicKeys);

        Signed signed = read(Signed.class, "{\"token\":\"t\",\"mxid\":\"@bob:hs\",\"signatures\":{\"id\":{\"ed25519:0\":\"sig\"}}}");
        // signatures is a map of maps, from signer to key id to signature.
        assertEquals(Collections.singletonMap("id", Collections.singletonMap("ed25519:0", "sig")), signed.signatures);
    }

    @Test
    public void rejectsMissingRequiredNullsAndUnknownEnumValues() {
        // public_key is required, unlike public_keys.
        assertThrows(JsonDataException.class, () -> read(RoomThirdPartyInviteContent.class,
                "{\"display_name\":\"Bob\",\"key_validity_url\":\"u\"}"));
        assertThrows(JsonDataException.class, () -> read(RoomAliasesContent.class, "{\"aliases\":null}"));
        // signatures has no default, so a Signed without it is refused.
        assertThrows(JsonDataException.class, () -> read(Signed.class, "{\"token\":\"t\",\"mxid\":\"@bob:hs\"}"));
        // An unknown guest_access value fails rather than mapping to null or to a fallback value.
        assertThrows(JsonDataException.class, () -> read(RoomGuestAccessContent.class, "{\"guest_access\":\"sometimes\"}"));
    }
}
