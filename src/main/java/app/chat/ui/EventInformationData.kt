package app.chat.ui

import org.gallarel.android.sdk.api.session.room.send.SendState

/** What a timeline row shows of its event besides the content: send state, direction, reactions. */
data class EventInformationData(
    val eventId: String,
    val sendState: SendState,
    val isUnsent: Boolean = false,
    val isRtl: Boolean = false,
    val reactionsList: List<ReactionInfoData>? = null
)

/** One reaction under a message: its key, how many reacted so, whether the user did. */
data class ReactionInfoData(
    val key: String,
    val count: Int,
    val hasCurrentUserContributed: Boolean,
    val isEnabled: Boolean = true
)
