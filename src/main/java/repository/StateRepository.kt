package repository

/**
 * Keeps the state of a screen. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class StateRepository
