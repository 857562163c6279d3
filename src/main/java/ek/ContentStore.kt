package ek

/**
 * The session's content store. Its members come with the code that calls them.
 */
interface ContentStore
