package helper

import app.session.ActiveSessionHolder
import source.RoomTimelineEventSource
import timeline.TimelineRepository

/**
 * Runs the timeline of the open room. The chat object graph builds it; its members come with the
 * code that calls them.
 */
class TimelineController(
    private val session: ActiveSessionHolder,
    private val timelineRepository: TimelineRepository,
    private val eventSource: RoomTimelineEventSource,
)
