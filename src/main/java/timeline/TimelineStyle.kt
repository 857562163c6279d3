package timeline

/**
 * The style of a room's timeline. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class TimelineStyle
