package gi

/** A user or room of the chat, as an avatar is drawn for it: by its id. */
data class MatrixItem(val id: String)
