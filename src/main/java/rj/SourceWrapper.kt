package rj

/**
 * Wraps a [Source]. Its members come with the code that calls them.
 */
class SourceWrapper(val source: Source)
