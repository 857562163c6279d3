/*
 * Both paddings start at zero and are public fields that callers read and overwrite directly.
 */
package screens

import android.view.View

/** A screen whose content is padded clear of the system bars; it keeps the paddings it applied. */
class InsetScreen(@JvmField var contentView: View?) {
    @JvmField
    var topPadding = 0

    @JvmField
    var bottomPadding = 0
}
