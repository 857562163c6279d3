package timeline

/**
 * Binds the notices on a timeline. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class NoticeItemBinder
