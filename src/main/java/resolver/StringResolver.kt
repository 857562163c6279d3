package resolver

/**
 * Resolves the app's strings. Its members come with the code that calls them.
 */
interface StringResolver
