/*
 * A plain holder for one room's summary. The three fields are set once in the constructor and then
 * never change. They are boxed types and nothing here checks them, so an absent key leaves null
 * behind.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The summary of one room in a sync response: the members that name the room (heroes) and the
 * joined and invited member counts. It has no generated adapter: Moshi reads and writes its fields
 * by reflection.
 */
public final class RoomSyncSummary {
    @Json(name = "m.heroes")
    public final List<String> heroes;

    @Json(name = "m.joined_member_count")
    public final Integer joinedMembersCount;

    @Json(name = "m.invited_member_count")
    public final Integer invitedMembersCount;

    public RoomSyncSummary(List<String> heroes, Integer joinedMembersCount, Integer invitedMembersCount) {
        this.heroes = heroes;
        this.joinedMembersCount = joinedMembersCount;
        this.invitedMembersCount = invitedMembersCount;
    }
}
