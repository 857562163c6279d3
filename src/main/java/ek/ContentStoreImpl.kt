package ek

/**
 * The content store the session hands on, over the one it is given.
 */
class ContentStoreImpl(val contentStore: ContentStore) : ContentStore
