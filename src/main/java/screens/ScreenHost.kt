package screens

/** A host of the app's screens; nothing in the app builds it yet. */
class ScreenHost
