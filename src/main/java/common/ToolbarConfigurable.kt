package common

import android.view.View

/**
 * A host activity whose toolbar its fragments set. The click handlers are null when the fragment
 * offers no such click; the names are the ones the fragments pass by.
 */
interface ToolbarConfigurable {
    /**
     * [subtitle] is shown under [title]; [trailingBackBtn] runs on a tap of the subtitle;
     * [dividerVisibility] is the text of the toolbar's action, shown only with
     * [bottomBarDividerVisibility], which runs on its tap.
     */
    fun configureToolbar(
        title: String,
        titleColorAttr: Int,
        subtitle: String? = null,
        trailingBackBtn: ((View) -> Unit)? = null,
        dividerVisibility: String? = null,
        bottomBarDividerVisibility: ((View) -> Unit)? = null,
    )
}
