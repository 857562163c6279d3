package action

/**
 * Helps the room screen with its action sheets. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class ActionSheetHelper
