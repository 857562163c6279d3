package time

/**
 * Tells the time. The chat object graph builds it; its members come with the code that calls them.
 */
class TimeProvider
