package org.talvalor.chat.core.di

import helper.TimelineEventBinder
import org.koin.core.scope.Scope
import app.session.ActiveSessionHolder
import source.RoomTimelineEventSource
import timeline.TimelineRepository

/**
 * Binding factory for [TimelineEventBinder].
 */
internal object TimelineEventBinderFactory : (Scope, qf.a_2) -> TimelineEventBinder {
    /**
     * Mirrors TimelineControllerFactory. All three dependencies come from the same scope and none
     * come from parameters.
     */
    override operator fun invoke(scope: Scope, it: qf.a_2): TimelineEventBinder =
        TimelineEventBinder(
            scope.a(ActiveSessionHolder::class, null, null),
            scope.a(TimelineRepository::class, null, null),
            scope.a(RoomTimelineEventSource::class, null, null),
        )
}
