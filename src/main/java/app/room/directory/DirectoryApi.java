package app.room.directory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The chat server's room directory, read side; an alias is added through RoomApi.addRoomAlias.
 */
public interface DirectoryApi {

    /**
     * The room an alias points at; an unknown alias is answered 404.
     */
    @GET("_matrix/client/r0/directory/room/{roomAlias}")
    Call<RoomAliasDescription> getRoomIdByAlias(@Path("roomAlias") String roomAlias);
}
