/*
 * Each setter rebuilds the text from both properties, so reaction "+1" with count 3 reads "+1 3".
 * The checked flag picks the background and decides which callback a tap calls.
 */
package app.chat.reaction

import android.content.Context
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.prilerex.R

/**
 * A reaction chip: the reaction and its count, marked when the user is among those who reacted. A
 * tap reacts, or on a marked chip toggles the reaction; a long press reports a long toggle.
 */
class ReactionView(context: Context) : TextView(context), Checkable {

    var reactionString: String = ""
        set(value) {
            field = value
            text = "$value $reactionCount"
        }

    /**
     * Until the count is set, the text ends in 0, as in "+1 0".
     */
    var reactionCount: Int = 0
        set(value) {
            field = value
            text = "$reactionString $value"
        }

    private var checked = false
    private var listener: ReactedListener? = null

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_2x)
        setPadding(padding, padding / 2, padding, padding / 2)
        // Goes through setChecked so that the unchecked background is painted from the start.
        isChecked = false
        setOnClickListener {
            // Nothing is reported until setReactedListener is called.
            if (checked) listener?.onReactionSelected(this) else listener?.onReacted(this)
        }
        setOnLongClickListener {
            listener?.onReactionLongSelected(this)
            // Returning true consumes the long press, so no tap callback follows it.
            true
        }
    }

    fun setReactedListener(listener: ReactedListener) {
        this.listener = listener
    }

    override fun isChecked(): Boolean = checked

    /**
     * Only records the flag and repaints; no listener is called.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        setBackgroundColor(ContextCompat.getColor(context, if (checked) R.color.reaction_selected_background else R.color.reaction_background))
    }

    override fun toggle() {
        isChecked = !checked
    }

    interface ReactedListener {
        fun onReacted(view: ReactionView)
        fun onReactionSelected(view: ReactionView)
        fun onReactionLongSelected(view: ReactionView)
    }
}
