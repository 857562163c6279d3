package sessiondata

/**
 * Gives the data of the chat session. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class SessionDataSource
