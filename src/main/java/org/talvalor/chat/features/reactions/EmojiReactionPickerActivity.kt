/*
 * Activity for choosing an emoji reaction; it inflates its layout and exposes the search view
 * model lazily.
 */
package org.talvalor.chat.features.reactions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.emojisearch.EmojiSearchViewModel
import org.prilerex.R

/** Picks an emoji reaction: tabs over the whole list, or the results of a search. */
class EmojiReactionPickerActivity : AppCompatActivity() {
    /**
     * lazy puts off ViewModelProvider until first use; the provider scopes the model to this
     * activity, so the same instance survives configuration changes.
     */
    @JvmField
    val searchResultViewModel: Lazy<EmojiSearchViewModel> = lazy { ViewModelProvider(this).get(EmojiSearchViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emoji_reaction_picker)
    }
}
