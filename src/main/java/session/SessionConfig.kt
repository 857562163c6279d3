package session

/**
 * The configuration of the chat session. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class SessionConfig
