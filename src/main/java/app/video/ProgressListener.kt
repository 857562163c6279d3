/*
 * Receives each new PlaybackState; as a fun interface, it can be written as a lambda.
 */
package app.video

/** Hears how a video's playback goes on. */
fun interface ProgressListener {
    fun onPlaybackStateChanged(state: PlaybackState)
}
