package playground

/** A playground the user can open. */
data class PlaygroundItemModel(val name: String)
