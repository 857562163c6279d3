/*
 * Builds a TimelineController for Koin from the active session holder, the timeline repository and
 * the room timeline event source found in the invoking scope.
 */
package org.talvalor.chat.core.di

import helper.TimelineController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.session.ActiveSessionHolder
import source.RoomTimelineEventSource
import timeline.TimelineRepository

/**
 * Binding factory for [TimelineController].
 */
internal object TimelineControllerFactory : (Scope, DefinitionParameters) -> TimelineController {
    /**
     * TimelineFactoryModule registers this factory as a single, so these three lookups run only on
     * the first request for each scope instance.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): TimelineController =
        TimelineController(
            scope.get(ActiveSessionHolder::class, null, null),
            scope.get(TimelineRepository::class, null, null),
            scope.get(RoomTimelineEventSource::class, null, null),
        )
}
