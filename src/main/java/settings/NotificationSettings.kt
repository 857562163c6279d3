package settings

/**
 * The settings of the chat's notifications. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class NotificationSettings
