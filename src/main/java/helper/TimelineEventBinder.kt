package helper

import app.session.ActiveSessionHolder
import source.RoomTimelineEventSource
import timeline.TimelineRepository

/**
 * Binds the events of the open room's timeline. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class TimelineEventBinder(
    private val session: ActiveSessionHolder,
    private val timelineRepository: TimelineRepository,
    private val eventSource: RoomTimelineEventSource,
)
