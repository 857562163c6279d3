package sessiondata

/**
 * Where the chat session is kept. Its members come with the code that calls them.
 */
interface SessionStore
