/*
 * Progress reports whether playback is on, with position and duration as ints.
 */
package app.video

/** What a video is doing. */
sealed class PlaybackState {
    data class Progress(val playing: Boolean, val position: Int, val duration: Int) : PlaybackState()
}
