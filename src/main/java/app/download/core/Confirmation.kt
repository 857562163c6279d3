package app.download.core

/** What a download must have confirmed before it goes on. */
interface Confirmation
