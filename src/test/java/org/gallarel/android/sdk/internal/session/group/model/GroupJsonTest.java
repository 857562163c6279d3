/*
 * Checks group profile, summary sections and member list JSON. Absent optional keys take defaults
 * or null, values written back match the input, and missing or null required counts and ids make
 * reading throw JsonDataException.
 */
package org.gallarel.android.sdk.internal.session.group.model;

import static org.gallarel.android.sdk.api.session.room.model.JsonRoundTrip.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

/** A group's profile, its summary sections and its member list. */
public class GroupJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void groupProfileRoomsAndUsersAreReadAndWrittenBack() throws IOException {
        String profile = "{\"short_description\":\"Readers\",\"is_public\":true,\"avatar_url\":\"mxc://example.org/a\",\"name\":\"Book club\"}";
        // The fifth constructor value has no key in the sample and comes out null.
        assertEquals(new GroupProfile("Readers", true, "mxc://example.org/a", "Book club", null),
                moshi.adapter(GroupProfile.class).fromJson(profile));
        // Writing the parsed profile gives back the exact input, so its key order matches the
        // output order and the null field is left out.
        assertEquals(profile, moshi.adapter(GroupProfile.class).toJson(moshi.adapter(GroupProfile.class).fromJson(profile)));

        assertEquals(new GroupSummaryRoomsSection(2, List.of("!a:example.org", "!b:example.org")),
                moshi.adapter(GroupSummaryRoomsSection.class).fromJson("{\"total_room_count_estimate\":2,\"rooms\":[\"!a:example.org\",\"!b:example.org\"]}"));
        GroupSummaryUsersSection section = new GroupSummaryUsersSection(1, List.of("@bob:example.org"));
        // Writing the section and reading it again gives an equal object.
        assertEquals(section, moshi.adapter(GroupSummaryUsersSection.class).fromJson(moshi.adapter(GroupSummaryUsersSection.class).toJson(section)));

        String users = "{\"total_user_count_estimate\":2,\"chunk\":[{\"user_id\":\"@bob:example.org\",\"is_privileged\":true},"
                + "{\"display_name\":\"Ann\",\"user_id\":\"@ann:example.org\",\"avatar_url\":\"mxc://example.org/b\",\"is_public\":true}]}";
        // Bob has only user_id and is_privileged, so his display name defaults to an empty string,
        // avatar to null and is_public to false. Ann lacks is_privileged, which defaults to false.
        assertEquals(new GroupUsers(2, List.of(new GroupUser("", "@bob:example.org", true, null, false),
                new GroupUser("Ann", "@ann:example.org", false, "mxc://example.org/b", true))), read(moshi, GroupUsers.class, users));
    }

    @Test
    public void requiredCountsAndIdsAreChecked() {
        // chunk is present, but total_user_count_estimate is missing, so the input is refused.
        assertThrows(JsonDataException.class, () -> moshi.adapter(GroupUsers.class).fromJson("{\"chunk\":[]}"));
        // The users list alone is not enough; the count key is required.
        assertThrows(JsonDataException.class, () -> moshi.adapter(GroupSummaryUsersSection.class).fromJson("{\"users\":[]}"));
        // A member without user_id is refused even when it has a display name.
        assertThrows(JsonDataException.class, () -> moshi.adapter(GroupUser.class).fromJson("{\"display_name\":\"Ann\"}"));
        // A null rooms list is refused, and the count key is missing as well.
        assertThrows(JsonDataException.class, () -> moshi.adapter(GroupSummaryRoomsSection.class).fromJson("{\"rooms\":null}"));
    }
}
