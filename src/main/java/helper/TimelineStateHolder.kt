package helper

/**
 * Holds the state of the open room's timeline. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class TimelineStateHolder
