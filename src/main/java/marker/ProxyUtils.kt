/*
 * Four states: hidden, at the top, at a loaded event, or waiting for that event by id.
 */
package marker

/** Where a room's read marker shows on its timeline. */
sealed class ProxyUtils {
    object Hidden : ProxyUtils()
    object AtTop : ProxyUtils()
    data class AtEvent(val eventId: String) : ProxyUtils()

    /** The marker's event is not loaded yet. */
    data class Pending(val eventId: String) : ProxyUtils()
}
