package textspan

/**
 * Helps with spans. The chat object graph builds it; its members come with the code that calls
 * them.
 */
class SpanUtils
