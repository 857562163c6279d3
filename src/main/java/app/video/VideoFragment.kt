/*
 * The fragment's whole view is a single VideoView built in code, with no layout inflated, and kept
 * in player.
 */
package app.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** Plays a video; its progress goes to a listener it holds weakly. */
class VideoFragment : Fragment() {
    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: VideoView

    @JvmField
    var listener: WeakReference<ProgressListener>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        VideoView(inflater.context).also { player = it }
}
