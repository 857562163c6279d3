package org.talvalor.chat.core.di

import helper.TimelineController
import helper.TimelineEventBinder
import helper.TimelineStateHolder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import re.b_2
import app.chat.timeline.RecyclerViewSizeCache

/**
 * Registers the timeline helpers as single definitions of the given scope.
 */
internal object TimelineFactoryModule : (uf.a_2) -> Unit {
    /**
     * All four definitions are Kind.Single with no qualifier and no secondary types, so each type
     * has one instance per scope and is found by its own class.
     */
    override operator fun invoke(scope: uf.a_2) {
        b_2.a(
            scope.b,
            BeanDefinition(
                scope.a,
                RecyclerViewSizeCache::class,
                null,
                RecyclerViewSizeCacheFactory,
                Kind.Single,
                emptyList(),
                mf.a_2(false, false),
            ),
        )
        // The controller and binder depend on types that this module does not define. Those types
        // must already be available in the scope when either one is created.
        b_2.a(
            scope.b,
            BeanDefinition(
                scope.a,
                TimelineController::class,
                null,
                TimelineControllerFactory,
                Kind.Single,
                emptyList(),
                mf.a_2(false, false),
            ),
        )
        b_2.a(
            scope.b,
            BeanDefinition(
                scope.a,
                TimelineEventBinder::class,
                null,
                TimelineEventBinderFactory,
                Kind.Single,
                emptyList(),
                mf.a_2(false, false),
            ),
        )
        b_2.a(
            scope.b,
            BeanDefinition(
                scope.a,
                TimelineStateHolder::class,
                null,
                TimelineStateHolderFactory,
                Kind.Single,
                emptyList(),
                mf.a_2(false, false),
            ),
        )
    }
}
