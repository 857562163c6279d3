package sessionview

/**
 * The state the chat session's screen opens with, handed to its view model by the caller; its
 * members come with the code that calls them.
 */
class SessionViewState
