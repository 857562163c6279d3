package messages

/**
 * The settings of how messages show. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class MessageSettings
