package members

/**
 * The actions on a member of a room. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class RoomMemberActions
