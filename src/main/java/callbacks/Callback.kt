/*
 * The in variance lets a Callback<Any> be passed where a Callback<String> is wanted.
 */
package callbacks

/** Receives the outcome of an asynchronous request. */
interface Callback<in T> {
    fun onSuccess(data: T)

    fun onFailure(failure: Throwable)
}
