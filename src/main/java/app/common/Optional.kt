/*
 * Equality and hashing include the private value, as for any data class property.
 */
package app.common

/** A value that may be absent, for streams and results that can't carry a null. */
data class Optional<T : Any>(private val value: T?) {
    fun orNull(): T? = value
}
