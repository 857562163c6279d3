package emoji

/**
 * What gives the emojis to the pickers. Its members come with the code that calls them.
 */
interface EmojiProvider
