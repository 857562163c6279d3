package font

/**
 * Formats the reactions under a message. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class ReactionFormatter
