package video

/** The video of a timeline event, as the screen that plays it gets it. */
data class VideoContentData(
    val eventId: String,
    val url: String?
)
