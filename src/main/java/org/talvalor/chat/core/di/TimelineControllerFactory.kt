package org.talvalor.chat.core.di

import helper.TimelineController
import org.koin.core.scope.Scope
import app.session.ActiveSessionHolder
import source.RoomTimelineEventSource
import timeline.TimelineRepository

/**
 * Binding factory for [TimelineController].
 */
internal object TimelineControllerFactory : (Scope, qf.a_2) -> TimelineController {
    /**
     * Shares its three dependencies and their order with TimelineEventBinderFactory. The
     * parameters argument is never read.
     */
    override operator fun invoke(scope: Scope, it: qf.a_2): TimelineController =
        TimelineController(
            scope.a(ActiveSessionHolder::class, null, null),
            scope.a(TimelineRepository::class, null, null),
            scope.a(RoomTimelineEventSource::class, null, null),
        )
}
