package ak

/**
 * Clears a session's cache. Its members come with the code that calls them.
 */
interface ClearCacheTask
