/*
 * Null and empty both hide the view; the text is set either way.
 */
package app.chat.util

import android.widget.TextView
import androidx.core.view.isVisible

/** Shows [value], or hides the view when there is nothing to show. */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    isVisible = !value.isNullOrEmpty()
}
