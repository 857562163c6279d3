package rj

/**
 * What a SourceWrapper wraps. Its members come with the code that calls them.
 */
interface Source
