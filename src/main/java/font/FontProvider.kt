package font

/**
 * Gives the fonts of the chat's texts. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class FontProvider
