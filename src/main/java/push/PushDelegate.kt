package push

/**
 * What handles the chat's push messages. Its members come with the code that calls them.
 */
interface PushDelegate
