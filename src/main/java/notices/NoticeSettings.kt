package notices

/**
 * The settings of which notices show. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class NoticeSettings
