/*
 * Builds an empty RecyclerViewSizeCache for Koin with no dependencies. TimelineFactoryModule
 * registers it as a single, so one cache exists per scope instance.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.chat.timeline.RecyclerViewSizeCache

/**
 * Binding factory for [RecyclerViewSizeCache].
 */
internal object RecyclerViewSizeCacheFactory : (Scope, DefinitionParameters) -> RecyclerViewSizeCache {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): RecyclerViewSizeCache =
        RecyclerViewSizeCache()
}
