package alerts

/** An alert the app pops up: what a tap on it runs, and its buttons. */
class Alert(val clickAction: Runnable? = null) {
    /** A button: what it runs, and whether the alert goes away first. */
    class Action(@JvmField val runnable: Runnable, @JvmField val dismissOnClick: Boolean = true)
}
