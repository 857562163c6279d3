/*
 * Unit-returning task whose request either fetches everything or carries a nullable groupIds
 * value.
 */
package app.fetch

import tasks.Task

internal interface FetchAction : Task<FetchAction.FetchRequest, Unit> {

    sealed class FetchRequest {
        object FetchAll : FetchRequest()
        data class FetchWithIds(
            val groupIds : Int?
        ) : FetchRequest()
    }
}
