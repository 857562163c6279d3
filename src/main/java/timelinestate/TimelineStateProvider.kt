package timelinestate

/**
 * Gives the state of a timeline. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class TimelineStateProvider
