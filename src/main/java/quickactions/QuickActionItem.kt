package quickactions

/** A quick action on a room. */
data class QuickActionItem(val title: String)
