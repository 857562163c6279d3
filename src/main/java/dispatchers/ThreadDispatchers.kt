package dispatchers

/**
 * The threads the chat's work runs on. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class ThreadDispatchers
