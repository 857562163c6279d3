/*
 * One shared Logger, reachable from Java as AppLog.LOGGER, passes messages to Timber's debug and
 * error levels.
 */
package applog

import timber.log.Timber

/** The app's log. */
object AppLog {
    @JvmField
    val LOGGER = Logger()

    class Logger {
        fun debug(message: String) = Timber.d(message)
        fun error(message: String) = Timber.e(message)
    }
}
