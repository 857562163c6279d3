package viewmodel

/**
 * The state a StateViewModel opens with. The chat object graph builds it; its members come with
 * the code that calls them.
 */
class ViewState
