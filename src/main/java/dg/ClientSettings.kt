package dg

/**
 * The client's settings in the chat library's configuration. Its members come with the code that
 * calls them.
 */
class ClientSettings
