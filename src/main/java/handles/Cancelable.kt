/*
 * Pending work is exposed to callers only through cancel().
 */
package handles

/** A handle on pending work; cancel() stops it. */
interface Cancelable {
    fun cancel()
}
