package org.talvalor.chat.features.home.room.detail.timeline.helper

import app.session.ActiveSessionHolder
import org.talvalor.chat.core.date.SaralDateFormatter
import timeline.TimelineStyle

/**
 * Builds what a timeline item shows of its event (sender, time). The chat object graph builds it;
 * its members come with the code that calls them.
 */
class MessageInformationDataFactory(
    private val session: ActiveSessionHolder,
    private val timelineStyle: TimelineStyle,
    private val dateFormatter: SaralDateFormatter,
)
