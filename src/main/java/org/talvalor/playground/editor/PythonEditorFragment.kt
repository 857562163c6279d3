/*
 * Hands out a bare EditText as the fragment's view and keeps it in editor for other code to write
 * into.
 */
package org.talvalor.playground.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment

/** The Python editor; its snippet buttons insert code at the cursor. */
class PythonEditorFragment : Fragment() {
    /**
     * Reading it before onCreateView has run throws.
     */
    lateinit var editor: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EditText(inflater.context).also { editor = it }
}
