/*
 * Sets the learn layout and lets the hosted fragment drive the toolbar; each configureToolbar call
 * rewrites the title, subtitle and action views in full, so nothing from an earlier call is kept.
 */
package org.talvalor.learn.ui.learn

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.color.MaterialColors
import common.ToolbarConfigurable
import org.prilerex.R

/** Hosts the course list (activity_learn names LearnFragment) under a toolbar the fragment sets. */
class LearnActivity : AppCompatActivity(), ToolbarConfigurable {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn)
    }

    override fun configureToolbar(
        title: String,
        titleColorAttr: Int,
        subtitle: String?,
        trailingBackBtn: ((View) -> Unit)?,
        dividerVisibility: String?,
        bottomBarDividerVisibility: ((View) -> Unit)?,
    ) {
        // Each lookup throws if the layout lacks that view, and a colour attribute the theme
        // cannot resolve also throws.
        findViewById<TextView>(R.id.toolbarTitle)!!.run {
            text = title
            setTextColor(MaterialColors.getColor(this, titleColorAttr))
        }
        findViewById<TextView>(R.id.toolbarSubtitle)!!.run {
            text = subtitle
            visibility = if (subtitle == null) View.GONE else View.VISIBLE
            setOnClickListener(trailingBackBtn?.let { View.OnClickListener(it) })
            // setOnClickListener marks the view clickable even when given null, so clickability is
            // set afterwards to follow the handler.
            isClickable = trailingBackBtn != null
        }
        findViewById<TextView>(R.id.toolbarAction)!!.run {
            text = dividerVisibility
            // The action shows dividerVisibility as its text but is visible only when
            // bottomBarDividerVisibility is given, and that becomes its click handler.
            visibility = if (bottomBarDividerVisibility == null) View.GONE else View.VISIBLE
            setOnClickListener(bottomBarDividerVisibility?.let { View.OnClickListener(it) })
        }
    }
}
