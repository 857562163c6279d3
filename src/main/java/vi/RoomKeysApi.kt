package vi

/**
 * The chat server's room-keys backup calls (Retrofit). Its calls come with the code that makes them.
 */
interface RoomKeysApi
