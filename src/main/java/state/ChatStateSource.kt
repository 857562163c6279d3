package state

/**
 * Gives the chat's state. Its members come with the code that calls them.
 */
interface ChatStateSource
