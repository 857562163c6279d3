/*
 * Picks one of three colour resources by send state and resolves it through the given context.
 */
package app.chat.color

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.prilerex.R

/** The text colour of a message by its send state: failed, sent, or still on its way. */
class ColorResolver(private val context: Context) {

    @ColorInt
    fun resolveColor(state: SendState): Int = ContextCompat.getColor(
        context,
        when {
            // Tested before isSent, so a state that reports both gets the failed colour.
            state.hasFailed() -> R.color.send_state_failed
            state.isSent() -> R.color.send_state_sent
            else -> R.color.send_state_pending
        }
    )
}
