package room;

import java.util.List;
import java.util.Map;

import lq.o_2;
import lq.p_2;
import lq.s_2;
import lq.t_2;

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
    @p_2("_matrix/client/r0/rooms/{roomId}/send/{eventType}/{txId}")
    jq.b_2<SendResponse> sendEvent(@s_2("txId") String transactionId,
                                   @s_2("roomId") String roomId,
                                   @s_2("eventType") String eventType,
                                   @lq.a_2 Map<String, Object> content);

    /**
     * Only the room id goes in the path; the reason travels in the body map.
     */
    @o_2("_matrix/client/r0/rooms/{roomId}/leave")
    jq.b_2<bd.f_2> leaveRoom(@s_2("roomId") String roomId,
                             @lq.a_2 Map<String, String> reason);

    /**
     * Which markers move depends on the keys placed in the body map, since only the room id is in
     * the path.
     */
    @o_2("_matrix/client/r0/rooms/{roomId}/read_markers")
    jq.b_2<bd.f_2> markAsRead(@s_2("roomId") String roomId,
                              @lq.a_2 Map<String, String> body);

    /**
     * This is the only call here under the unstable prefix rather than r0. All four segments are
     * required, so a relation query without an event type cannot use this method.
     */
    @lq.f_2("_matrix/client/unstable/rooms/{roomId}/relations/{eventId}/{relationType}/{eventType}")
    jq.b_2<RelationsResponse> getRelations(@s_2("roomId") String roomId,
                                           @s_2("eventId") String eventId,
                                           @s_2("relationType") String relationType,
                                           @s_2("eventType") String eventType);

    /**
     * Get room messages.
     *
     * @param roomId        the room Id where to get messages from.
     * @param from          the token to start getting results from.
     * @param direction     the direction to return events from.
     * @param limit         the maximum number of events to return.
     * @param filterBody    the filter body.
     */
    @lq.f_2("_matrix/client/r0/rooms/{roomId}/messages")
    jq.b_2<PaginationResponse> getMessages(@s_2("roomId") String roomId,
                                           @t_2("from") String from,
                                           @t_2("dir") String direction,
                                           @t_2("limit") int limit,
                                           @t_2("filter") String filterBody);

    /**
     * Adds a tag to a room.
     *
     * @param userId  the userId.
     * @param roomId  the room id to add a tag.
     * @param tag     the tag to add.
     * @param tagBody the body of the tag.
     * @return a matrix response
     */
    @p_2("_matrix/client/r0/user/{userId}/rooms/{roomId}/tags/{tag}")
    jq.b_2<bd.f_2> putTag(@s_2("userId") String userId,
                          @s_2("roomId") String roomId,
                          @s_2("tag") String tag,
                          @lq.a_2 TagBody tagBody);

    /**
     * Room creation carries its own value of 60000 for connect, read and write, as these three
     * entries name them; no other call here has such an entry.
     */
    @lq.k_2({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @o_2("_matrix/client/r0/createRoom")
    jq.b_2<CreateRoomResponse> createRoom(@lq.a_2 CreateRoomBody createRoomBody);

    /**
     * Joins a room.
     *
     * @param roomIdOrAlias The room id or an alias to join the room with.
     * @param serverName    The server names to try and join through.
     * @param thirdPartySigned the third party signed.
     * @return a matrix response.
     */
    @o_2("_matrix/client/r0/join/{roomIdOrAlias}")
    jq.b_2<CreateRoomResponse> joinRoom(@s_2("roomIdOrAlias") String roomIdOrAlias,
                                        @t_2("server_name") List<String> serverName,
                                        @lq.a_2 Map<String, String> thirdPartySigned);

    /**
     * Deletes a tag to a room.
     *
     * @param userId the userId.
     * @param roomId the room id to delete the tag.
     * @param tag    the tag to delete.
     * @return a matrix response
     */
    @lq.b_2("_matrix/client/r0/user/{userId}/rooms/{roomId}/tags/{tag}")
    jq.b_2<bd.f_2> deleteTag(@s_2("userId") String userId,
                             @s_2("roomId") String roomId,
                             @s_2("tag") String tag);

    /**
     * Same path and annotation as inviteUser; only the body type differs, so the body class
     * decides which kind of invite is sent.
     */
    @o_2("_matrix/client/r0/rooms/{roomId}/invite")
    jq.b_2<bd.f_2> inviteByThreePid(@s_2("roomId") String roomId,
                                    @lq.a_2 ThreePidInviteBody body);

    /**
     * @param roomId refer to the roomId
     * @param at the point in time (pagination token) to return members for in the room.
     * @param membership the kind of membership to filter for.
     * @param notMembership the kind of membership to exclude from the results.
     * @return a RoomMembersResponse object
     */
    @lq.f_2("_matrix/client/r0/rooms/{roomId}/members")
    jq.b_2<RoomMembersResponse> getMembers(@s_2("roomId") String roomId,
                                           @t_2("at") String at,
                                           @t_2("membership") String membership,
                                           @t_2("not_membership") String notMembership);

    /**
     * Query the context of an event.
     *
     * @param roomId        the room id which this event belong to.
     * @param eventId       the event id to get context.
     * @param limit         the maximum number of events to return.
     * @param filterBody    the filter body.
     */
    @lq.f_2("_matrix/client/r0/rooms/{roomId}/context/{eventId}")
    jq.b_2<EventContextResponse> getEventContext(@s_2("roomId") String roomId,
                                                 @s_2("eventId") String eventId,
                                                 @t_2("limit") int limit,
                                                 @t_2("filter") String filterBody);

    /**
     * unbanUser, banUser and kickUser share UserIdAndReason; only the last path segment tells them
     * apart.
     */
    @o_2("_matrix/client/r0/rooms/{roomId}/unban")
    jq.b_2<bd.f_2> unbanUser(@s_2("roomId") String roomId,
                             @lq.a_2 UserIdAndReason body);

    /**
     * See inviteByThreePid: both use the invite path with different bodies.
     */
    @o_2("_matrix/client/r0/rooms/{roomId}/invite")
    jq.b_2<bd.f_2> inviteUser(@s_2("roomId") String roomId,
                              @lq.a_2 InviteBody body);

    /**
     * Unlike the other calls here, the path key is the alias, not a room id.
     */
    @p_2("_matrix/client/r0/directory/room/{roomAlias}")
    jq.b_2<bd.f_2> addRoomAlias(@s_2("roomAlias") String roomAlias,
                                @lq.a_2 AddRoomAliasBody body);

    /**
     * There is no state key segment here; use putRoomStateByKey when the event needs a non-empty
     * state key.
     */
    @p_2("_matrix/client/r0/rooms/{roomId}/state/{state_event_type}")
    jq.b_2<bd.f_2> putRoomState(@s_2("roomId") String roomId,
                                @s_2("state_event_type") String stateEventType,
                                @lq.a_2 Map<String, Object> params);

    /**
     * The target server is a query value, while everything else goes in the body.
     */
    @o_2("_matrix/client/r0/publicRooms")
    jq.b_2<PublicRoomsResponse> getPublicRooms(@t_2("server") String server,
                                               @lq.a_2 PublicRoomsParams publicRoomsParams);

    /**
     * Reports an event.
     *
     * @param roomId the room ID
     * @param eventId the event ID
     * @param params the report body.
     * @return a matrix response
     */
    @o_2("_matrix/client/r0/rooms/{roomId}/report/{eventId}")
    jq.b_2<bd.f_2> reportContent(@s_2("roomId") String roomId,
                                 @s_2("eventId") String eventId,
                                 @lq.a_2 ReportContentBody params);

    /**
     * Same as putRoomState plus a state_key segment. A state event with the same type and key
     * replaces the earlier one in the room state.
     */
    @p_2("_matrix/client/r0/rooms/{roomId}/state/{state_event_type}/{state_key}")
    jq.b_2<bd.f_2> putRoomStateByKey(@s_2("roomId") String roomId,
                                     @s_2("state_event_type") String stateEventType,
                                     @s_2("state_key") String stateKey,
                                     @lq.a_2 Map<String, Object> params);

    /**
     * Takes no arguments; the result is keyed by protocol name.
     */
    @lq.f_2("_matrix/client/r0/thirdparty/protocols")
    jq.b_2<Map<String, ThirdPartyProtocol>> getThirdPartyProtocols();

    /**
     * Shares its body type with kickUser and unbanUser.
     */
    @o_2("_matrix/client/r0/rooms/{roomId}/ban")
    jq.b_2<bd.f_2> banUser(@s_2("roomId") String roomId,
                           @lq.a_2 UserIdAndReason body);

    /**
     * Redacts an event.
     *
     * @param roomId The room from which to redact the event
     * @param eventId The ID of the event to redact
     * @param txId The transaction id
     */
    @p_2("_matrix/client/r0/rooms/{roomId}/redact/{eventId}/{txnId}")
    jq.b_2<SendResponse> redactEvent(@s_2("txnId") String txId,
                                     @s_2("roomId") String roomId,
                                     @s_2("eventId") String eventId,
                                     @lq.a_2 Map<String, String> params);

    /**
     * Shares its body type with banUser and unbanUser.
     */
    @o_2("_matrix/client/r0/rooms/{roomId}/kick")
    jq.b_2<bd.f_2> kickUser(@s_2("roomId") String roomId,
                            @lq.a_2 UserIdAndReason body);

    /**
     * Typing state is per user, so the user id is a path segment next to the room id.
     */
    @p_2("_matrix/client/r0/rooms/{roomId}/typing/{userId}")
    jq.b_2<bd.f_2> sendTyping(@s_2("roomId") String roomId,
                              @s_2("userId") String userId,
                              @lq.a_2 TypingBody typingBody
    );

    /**
     * The parent event, relation type and event type are all path segments; the new event's
     * content goes in params.
     */
    @o_2("_matrix/client/r0/rooms/{roomId}/send_relation/{parent_id}/{relation_type}/{event_type}")
    jq.b_2<SendResponse> sendRelation(@s_2("roomId") String roomId,
                                      @s_2("parent_id") String parentId,
                                      @s_2("relation_type") String relationType,
                                      @s_2("event_type") String eventType,
                                      @lq.a_2 Map<String, Object> params
    );
}
