/*
 * Base timeline event model that shows an event's reactions as a wrapping row of ReactionView
 * chips and sends their taps back to the timeline controller. Subclasses provide
 * ReactionsCallbacks, which bind and the listener read on every use for event data, colors and
 * click listeners. bind sets the container listeners, then rebuilds the reactions area from
 * scratch; bindSendState tints status text separately.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.chat.color.ColorResolver
import app.chat.reaction.ReactionView
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.prilerex.R
import org.talvalor.chat.features.home.room.detail.timeline.TimelineEventController

abstract class ReactionsModel<H : ReactionsModel.ReactionsHolder> : BaseEventModel<H>() {

    /**
     * One listener is shared by every chip and reads eventInformation at click time; short and
     * long selection both call onReactionToggled and differ only in the last flag.
     */
    private val reactionListener = object : ReactionView.ReactedListener {
        override fun onReactionSelected(view: ReactionView) {
            callbacks.timelineCallbacks()?.onReactionToggled(callbacks.eventInformation(), view.reactionString, false)
        }

        override fun onReactionLongSelected(view: ReactionView) {
            callbacks.timelineCallbacks()?.onReactionToggled(callbacks.eventInformation(), view.reactionString, true)
        }

        override fun onReacted(view: ReactionView) {
            callbacks.timelineCallbacks()?.onReaction(callbacks.eventInformation(), view.reactionString)
        }
    }

    abstract val callbacks: ReactionsCallbacks

    /**
     * The key is the event id alone, so each event yields exactly one key.
     */
    override fun reactionKeys(): List<String> {
        return listOf(callbacks.eventInformation().eventId)
    }

    interface ReactionsCallbacks {
        fun timelineCallbacks(): TimelineEventController.Callbacks?
        fun eventInformation(): EventInformationData
        fun colorProvider(): ColorResolver
        fun clickListener(): View.OnClickListener
        fun longClickListener(): View.OnLongClickListener
    }


    override fun bind(holder: H) {
        super.bind(holder)
        holder.containerView.setOnClickListener(callbacks.clickListener())
        holder.containerView.setOnLongClickListener(callbacks.longClickListener())

        holder.reactionsContainer?.let { container ->
            val reactions = callbacks.eventInformation().reactionsList
            // The container is hidden when the subclass opts out or the list is null or empty.
            if (showReactions() && reactions?.isNotEmpty() == true) {
                container.isVisible = true
                // A recycled holder still has the chips and Flow from its previous bind, so they
                // are cleared before rebuilding.
                container.removeAllViews()
                val context = container.context

                val reactionFlowHelperView = Flow(context)
                // Bias 1 packs the chips against the right edge for right-to-left events, and bias
                // 0 packs them against the left.
                reactionFlowHelperView.setHorizontalBias(if (callbacks.eventInformation().isRtl) 1.0F else 0.0F)
                reactionFlowHelperView.setWrapMode(Flow.WRAP_ALIGNED)
                // Rows are separated by the 1x spacing, and chips within a row by the 2x spacing.
                val gap = reactionFlowHelperView.resources.getDimensionPixelSize(R.dimen.spacing_1x)
                val largeGap = reactionFlowHelperView.resources.getDimensionPixelSize(R.dimen.spacing_2x)
                reactionFlowHelperView.setHorizontalStyle(Flow.CHAIN_PACKED)
                reactionFlowHelperView.setVerticalGap(gap)
                reactionFlowHelperView.setHorizontalGap(largeGap)

                // At most 7 reactions are shown
                val ids = IntArray(minOf(reactions.size, 7))
                // For example, 10 reactions give an ids array of size 7, filled from the first 7
                // entries in list order.
                reactions.take(7).forEachIndexed { i, reaction ->
                    val reactionView = ReactionView(container.context).apply {
                        // Flow finds its children by id, so each chip needs its own generated id.
                        id = View.generateViewId()
                        setReactedListener(reactionListener)
                        setTag(R.id.reactionsContainer, reaction.key)
                        reactionString = reaction.key
                        reactionCount = reaction.count
                        isChecked = reaction.hasCurrentUserContributed
                        isEnabled = reaction.isEnabled
                        ids[i] = id
                    }
                    container.addView(reactionView)
                }
                // The Flow is added after the chips it references and fills the container with
                // MATCH_PARENT.
                reactionFlowHelperView.referencedIds = ids
                container.addView(reactionFlowHelperView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                container.setOnLongClickListener(callbacks.longClickListener())
            } else {
                container.isVisible = false
            }
        }
    }
    /**
     * Subclasses return false to hide the reactions container.
     */
    open fun showReactions(): Boolean = true

    fun bindSendState(root: View, textView: TextView?, imageView: ImageView?) {
        // The root is clickable only when the real send state reports sent.
        root.isClickable = callbacks.eventInformation().sendState.isSent()
        // The unsent flag changes only the text color; the error icon still follows
        // sendState.hasFailed.
        var state = if (callbacks.eventInformation().isUnsent) {
            SendState.UNSENT
        } else {
            callbacks.eventInformation().sendState
        }
        textView?.setTextColor(callbacks.colorProvider().resolveColor(state))
        imageView?.isVisible = callbacks.eventInformation().sendState.hasFailed()
    }

    /**
     * The container binding is nullable, so layouts without one skip the reactions block entirely.
     */
    abstract class ReactionsHolder(bindingId: Int) : BaseEventModel.BaseHolder(bindingId) {
        val reactionsContainer by bindNullable<ConstraintLayout>(R.id.reactionsContainer)
    }
}
