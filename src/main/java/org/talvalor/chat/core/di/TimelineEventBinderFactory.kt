/*
 * Builds a TimelineEventBinder for Koin from the same three scope services that
 * TimelineControllerFactory uses, in the same order.
 */
package org.talvalor.chat.core.di

import helper.TimelineEventBinder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.session.ActiveSessionHolder
import source.RoomTimelineEventSource
import timeline.TimelineRepository

/**
 * Binding factory for [TimelineEventBinder].
 */
internal object TimelineEventBinderFactory : (Scope, DefinitionParameters) -> TimelineEventBinder {
    /**
     * The binder and the controller both resolve these dependencies from one scope, so they share
     * whatever instances that scope's bindings hand out.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): TimelineEventBinder =
        TimelineEventBinder(
            scope.get(ActiveSessionHolder::class, null, null),
            scope.get(TimelineRepository::class, null, null),
            scope.get(RoomTimelineEventSource::class, null, null),
        )
}
