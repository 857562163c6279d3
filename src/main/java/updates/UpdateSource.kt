/*
 * Listener is a fun interface, so a lambda can serve as one.
 */
package updates

/** Something that changes; its listener hears of each change. */
interface UpdateSource {
    fun interface Listener {
        fun onUpdated()
    }
}
