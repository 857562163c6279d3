package chatstate

/**
 * Keeps the chat's state. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class ChatStateStore
