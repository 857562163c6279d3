package room

/**
 * The state a room's timeline opens with, handed to its view model by the caller; its members
 * come with the code that calls them.
 */
class RoomDetailState
