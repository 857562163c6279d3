/*
 * execute suspends, so it can only be called from a coroutine.
 */
package tasks

/** One piece of the chat session's work: its params in, its result out. */
interface Task<PARAMS, RESULT> {
    suspend fun execute(params: PARAMS): RESULT
}
