package alerts

/** Shows the app's alerts one at a time. */
class AlertManager {
    var current: Alert? = null

    fun dismissCurrent() {
        current = null
    }
}
