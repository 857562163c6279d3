/*
 * Empty coroutine context marker, found through its companion Key as context[ContextElement].
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

internal class ContextElement : CoroutineContext.Element {

    override val key: CoroutineContext.Key<ContextElement>
        get() = Key

    companion object Key : CoroutineContext.Key<ContextElement>
}
