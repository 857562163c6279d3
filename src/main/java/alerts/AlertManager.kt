/*
 * Its only member, dismissCurrent, takes no arguments and returns nothing.
 */
package alerts

/** Shows the app's alerts one at a time; the banner itself is hidden through Alerter. */
class AlertManager {
    fun dismissCurrent() {
    }
}
