/*
 * The reply type of DirectoryApi.getRoomIdByAlias; DefaultDirectorySearch takes only its roomId
 * and ignores servers.
 */
package app.room.directory;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The room an alias points at, and the servers that know the room. It has no JsonClass annotation
 * and no adapter: Moshi reads its public fields by reflection.
 */
public final class RoomAliasDescription {

    /**
     * The Json names map the reply's snake_case keys onto these camelCase fields.
     */
    @Json(name = "room_id")
    public final String roomId;

    @Json(name = "servers")
    public final List<String> servers;

    public RoomAliasDescription(String roomId, List<String> servers) {
        this.roomId = roomId;
        this.servers = servers;
    }
}
