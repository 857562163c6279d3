package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import app.chat.timeline.RecyclerViewSizeCache

/**
 * Binding factory for [RecyclerViewSizeCache].
 */
internal object RecyclerViewSizeCacheFactory : (Scope, qf.a_2) -> RecyclerViewSizeCache {
    /**
     * Takes nothing from the scope, and each call builds a new cache.
     */
    override operator fun invoke(scope: Scope, it: qf.a_2): RecyclerViewSizeCache =
        RecyclerViewSizeCache()
}
