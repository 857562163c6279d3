package room;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams;
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse;
import org.gallarel.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol;
import org.gallarel.android.sdk.internal.session.room.alias.AddRoomAliasBody;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomResponse;
import org.gallarel.android.sdk.internal.session.room.membership.RoomMembersResponse;
import org.gallarel.android.sdk.internal.session.room.membership.admin.UserIdAndReason;
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteBody;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.ThreePidInviteBody;
import org.gallarel.android.sdk.internal.session.room.relation.RelationsResponse;
import org.gallarel.android.sdk.internal.session.room.reporting.ReportContentBody;
import org.gallarel.android.sdk.internal.session.room.send.SendResponse;
import org.gallarel.android.sdk.internal.session.room.tags.TagBody;
import org.gallarel.android.sdk.internal.session.room.timeline.EventContextResponse;
import org.gallarel.android.sdk.internal.session.room.timeline.PaginationResponse;
import org.gallarel.android.sdk.internal.session.room.typing.TypingBody;

/**
 * Each {name} placeholder is filled from the parameter annotated with that name, so argument order
 * need not follow path order. Transaction ids in sendEvent and redactEvent let the server treat a
 * retry with the same id as the same request; reuse an id only for a true retry.
 */
public interface RoomApi {

    /**
     * Send an event to a room.
     *
     * @param transactionId the transaction id of the event.
     * @param roomId        the internal room id.
     * @param eventType     the type of the event.
     * @param content       the content of the event.
     */
    @PUT("_matrix/client/r0/rooms/{roomId}/send/{eventType}/{txId}")
    Call<SendResponse> sendEvent(@Path("txId") String transactionId,
                                   @Path("roomId") String roomId,
                                   @Path("eventType") String eventType,
                                   @Body Map<String, Object> content);

    /**
     * Only the room id goes in the path; the reason travels in the body map.
     */
    @POST("_matrix/client/r0/rooms/{roomId}/leave")
    Call<Unit> leaveRoom(@Path("roomId") String roomId,
                             @Body Map<String, String> reason);

    /**
     * Which markers move depends on the keys placed in the body map, since only the room id is in
     * the path.
     */
    @POST("_matrix/client/r0/rooms/{roomId}/read_markers")
    Call<Unit> markAsRead(@Path("roomId") String roomId,
                              @Body Map<String, String> body);

    /**
     * This is the only call here under the unstable prefix rather than r0. All four segments are
     * required, so a relation query without an event type cannot use this method.
     */
    @GET("_matrix/client/unstable/rooms/{roomId}/relations/{eventId}/{relationType}/{eventType}")
    Call<RelationsResponse> getRelations(@Path("roomId") String roomId,
                                           @Path("eventId") String eventId,
                                           @Path("relationType") String relationType,
                                           @Path("eventType") String eventType);

    /**
     * Get room messages.
     *
     * @param roomId        the room Id where to get messages from.
     * @param from          the token to start getting results from.
     * @param direction     the direction to return events from.
     * @param limit         the maximum number of events to return.
     * @param filterBody    the filter body.
     */
    @GET("_matrix/client/r0/rooms/{roomId}/messages")
    Call<PaginationResponse> getMessages(@Path("roomId") String roomId,
                                           @Query("from") String from,
                                           @Query("dir") String direction,
                                           @Query("limit") int limit,
                                           @Query("filter") String filterBody);

    /**
     * Adds a tag to a room.
     *
     * @param userId  the userId.
     * @param roomId  the room id to add a tag.
     * @param tag     the tag to add.
     * @param tagBody the body of the tag.
     * @return a matrix response
     */
    @PUT("_matrix/client/r0/user/{userId}/rooms/{roomId}/tags/{tag}")
    Call<Unit> putTag(@Path("userId") String userId,
                          @Path("roomId") String roomId,
                          @Path("tag") String tag,
                          @Body TagBody tagBody);

    /**
     * Room creation carries its own value of 60000 for connect, read and write, as these three
     * entries name them; no other call here has such an entry.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("_matrix/client/r0/createRoom")
    Call<CreateRoomResponse> createRoom(@Body CreateRoomBody createRoomBody);

    /**
     * Joins a room.
     *
     * @param roomIdOrAlias The room id or an alias to join the room with.
     * @param serverName    The server names to try and join through.
     * @param thirdPartySigned the third party signed.
     * @return a matrix response.
     */
    @POST("_matrix/client/r0/join/{roomIdOrAlias}")
    Call<CreateRoomResponse> joinRoom(@Path("roomIdOrAlias") String roomIdOrAlias,
                                        @Query("server_name") List<String> serverName,
                                        @Body Map<String, String> thirdPartySigned);

    /**
     * Deletes a tag to a room.
     *
     * @param userId the userId.
     * @param roomId the room id to delete the tag.
     * @param tag    the tag to delete.
     * @return a matrix response
     */
    @DELETE("_matrix/client/r0/user/{userId}/rooms/{roomId}/tags/{tag}")
    Call<Unit> deleteTag(@Path("userId") String userId,
                             @Path("roomId") String roomId,
                             @Path("tag") String tag);

    /**
     * Same path and annotation as inviteUser; only the body type differs, so the body class
     * decides which kind of invite is sent.
     */
    @POST("_matrix/client/r0/rooms/{roomId}/invite")
    Call<Unit> inviteByThreePid(@Path("roomId") String roomId,
                                    @Body ThreePidInviteBody body);

    /**
     * @param roomId refer to the roomId
     * @param at the point in time (pagination token) to return members for in the room.
     * @param membership the kind of membership to filter for.
     * @param notMembership the kind of membership to exclude from the results.
     * @return a RoomMembersResponse object
     */
    @GET("_matrix/client/r0/rooms/{roomId}/members")
    Call<RoomMembersResponse> getMembers(@Path("roomId") String roomId,
                                           @Query("at") String at,
                                           @Query("membership") String membership,
                                           @Query("not_membership") String notMembership);

    /**
     * Query the context of an event.
     *
     * @param roomId        the room id which this event belong to.
     * @param eventId       the event id to get context.
     * @param limit         the maximum number of events to return.
     * @param filterBody    the filter body.
     */
    @GET("_matrix/client/r0/rooms/{roomId}/context/{eventId}")
    Call<EventContextResponse> getEventContext(@Path("roomId") String roomId,
                                                 @Path("eventId") String eventId,
                                                 @Query("limit") int limit,
                                                 @Query("filter") String filterBody);

    /**
     * unbanUser, banUser and kickUser share UserIdAndReason; only the last path segment tells them
     * apart.
     */
    @POST("_matrix/client/r0/rooms/{roomId}/unban")
    Call<Unit> unbanUser(@Path("roomId") String roomId,
                             @Body UserIdAndReason body);

    /**
     * See inviteByThreePid: both use the invite path with different bodies.
     */
    @POST("_matrix/client/r0/rooms/{roomId}/invite")
    Call<Unit> inviteUser(@Path("roomId") String roomId,
                              @Body InviteBody body);

    /**
     * Unlike the other calls here, the path key is the alias, not a room id.
     */
    @PUT("_matrix/client/r0/directory/room/{roomAlias}")
    Call<Unit> addRoomAlias(@Path("roomAlias") String roomAlias,
                                @Body AddRoomAliasBody body);

    /**
     * There is no state key segment here; use putRoomStateByKey when the event needs a non-empty
     * state key.
     */
    @PUT("_matrix/client/r0/rooms/{roomId}/state/{state_event_type}")
    Call<Unit> putRoomState(@Path("roomId") String roomId,
                                @Path("state_event_type") String stateEventType,
                                @Body Map<String, Object> params);

    /**
     * The target server is a query value, while everything else goes in the body.
     */
    @POST("_matrix/client/r0/publicRooms")
    Call<PublicRoomsResponse> getPublicRooms(@Query("server") String server,
                                               @Body PublicRoomsParams publicRoomsParams);

    /**
     * Reports an event.
     *
     * @param roomId the room ID
     * @param eventId the event ID
     * @param params the report body.
     * @return a matrix response
     */
    @POST("_matrix/client/r0/rooms/{roomId}/report/{eventId}")
    Call<Unit> reportContent(@Path("roomId") String roomId,
                                 @Path("eventId") String eventId,
                                 @Body ReportContentBody params);

    /**
     * Same as putRoomState plus a state_key segment. A state event with the same type and key
     * replaces the earlier one in the room state.
     */
    @PUT("_matrix/client/r0/rooms/{roomId}/state/{state_event_type}/{state_key}")
    Call<Unit> putRoomStateByKey(@Path("roomId") String roomId,
                                     @Path("state_event_type") String stateEventType,
                                     @Path("state_key") String stateKey,
                                     @Body Map<String, Object> params);

    /**
     * Takes no arguments; the result is keyed by protocol name.
     */
    @GET("_matrix/client/r0/thirdparty/protocols")
    Call<Map<String, ThirdPartyProtocol>> getThirdPartyProtocols();

    /**
     * Shares its body type with kickUser and unbanUser.
     */
    @POST("_matrix/client/r0/rooms/{roomId}/ban")
    Call<Unit> banUser(@Path("roomId") String roomId,
                           @Body UserIdAndReason body);

    /**
     * Redacts an event.
     *
     * @param roomId The room from which to redact the event
     * @param eventId The ID of the event to redact
     * @param txId The transaction id
     */
    @PUT("_matrix/client/r0/rooms/{roomId}/redact/{eventId}/{txnId}")
    Call<SendResponse> redactEvent(@Path("txnId") String txId,
                                     @Path("roomId") String roomId,
                                     @Path("eventId") String eventId,
                                     @Body Map<String, String> params);

    /**
     * Shares its body type with banUser and unbanUser.
     */
    @POST("_matrix/client/r0/rooms/{roomId}/kick")
    Call<Unit> kickUser(@Path("roomId") String roomId,
                            @Body UserIdAndReason body);

    /**
     * Typing state is per user, so the user id is a path segment next to the room id.
     */
    @PUT("_matrix/client/r0/rooms/{roomId}/typing/{userId}")
    Call<Unit> sendTyping(@Path("roomId") String roomId,
                              @Path("userId") String userId,
                              @Body TypingBody typingBody
    );

    /**
     * The parent event, relation type and event type are all path segments; the new event's
     * content goes in params.
     */
    @POST("_matrix/client/r0/rooms/{roomId}/send_relation/{parent_id}/{relation_type}/{event_type}")
    Call<SendResponse> sendRelation(@Path("roomId") String roomId,
                                      @Path("parent_id") String parentId,
                                      @Path("relation_type") String relationType,
                                      @Path("event_type") String eventType,
                                      @Body Map<String, Object> params
    );
}
