/*
 * Adds four single bean definitions to a Koin scope DSL: the RecyclerView size cache, the timeline
 * controller, the timeline event binder and the timeline state holder. Each one is built by its
 * own factory object. Every definition uses the scope's qualifier and no name, so each type
 * resolves by class alone within that scope.
 */
package org.talvalor.chat.core.di

import helper.TimelineController
import helper.TimelineEventBinder
import helper.TimelineStateHolder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.addDefinition
import org.koin.dsl.ScopeDSL
import app.chat.timeline.RecyclerViewSizeCache

/**
 * Registers the timeline helpers as single definitions of the given scope.
 */
internal object TimelineFactoryModule : (ScopeDSL) -> Unit {
    /**
     * None of these four factories resolves another of the four, so the order of the addDefinition
     * calls here does not affect what they build.
     */
    override operator fun invoke(scope: ScopeDSL) {
        scope.definitions.addDefinition(
            BeanDefinition(
                scope.scopeQualifier,
                RecyclerViewSizeCache::class,
                null,
                RecyclerViewSizeCacheFactory,
                Kind.Single,
                emptyList(),
                Options(false, false),
            ),
        )
        // Single kind means the controller and its three lookups are made once per scope instance
        // and then reused.
        scope.definitions.addDefinition(
            BeanDefinition(
                scope.scopeQualifier,
                TimelineController::class,
                null,
                TimelineControllerFactory,
                Kind.Single,
                emptyList(),
                Options(false, false),
            ),
        )
        // The binder is a separate single from the controller even though both take the same
        // inputs, so each scope instance holds one of each.
        scope.definitions.addDefinition(
            BeanDefinition(
                scope.scopeQualifier,
                TimelineEventBinder::class,
                null,
                TimelineEventBinderFactory,
                Kind.Single,
                emptyList(),
                Options(false, false),
            ),
        )
        // RoomDetailViewModelFactory reads TimelineStateHolder from a scope passed in as a
        // parameter. Passing a scope built with this module gives it this single holder.
        scope.definitions.addDefinition(
            BeanDefinition(
                scope.scopeQualifier,
                TimelineStateHolder::class,
                null,
                TimelineStateHolderFactory,
                Kind.Single,
                emptyList(),
                Options(false, false),
            ),
        )
    }
}
