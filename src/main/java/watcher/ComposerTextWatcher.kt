/*
 * Before a deletion, remembers a pill whose end the deleted range reaches; once the text has
 * changed, it removes that pill's span and whatever text the pill still covers.
 */
package watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.message.render.AvatarImageSpan

/** Watches the composer's text: a deletion that reaches into a pill removes the whole pill. */
class ComposerTextWatcher(private val editText: EditText) : TextWatcher {
    private var pillToRemove: AvatarImageSpan? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (count > after) {
            val text = editText.editableText
            // With a pill over 4..10, a backspace at 10 gives start 9 and count 1, so position 10
            // is probed and matches; afterwards the pill covers 4..9, and all of it is deleted.
            pillToRemove = text.getSpans(start + count, start + count, AvatarImageSpan::class.java)
                .firstOrNull { text.getSpanEnd(it) == start + count }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        val pill = pillToRemove ?: return
        pillToRemove = null
        val start = s.getSpanStart(pill)
        val end = s.getSpanEnd(pill)
        // The span is removed before the text so that the nested beforeTextChanged run by delete
        // cannot find this pill again.
        s.removeSpan(pill)
        if (start != -1 && end > start) {
            s.delete(start, end)
        }
    }
}
