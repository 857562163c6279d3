/*
 * Holds the emoji search state, which starts from an empty query. UpdateQuery is the action that
 * carries newly typed text.
 */
package app.emojisearch

import org.talvalor.commonui.platform.BaseViewModel

/** The emoji search: the query typed. */
data class EmojiSearchState(val query: String = "")

sealed class EmojiSearchAction {
    data class UpdateQuery(val queryString: String) : EmojiSearchAction()
}

class EmojiSearchViewModel : BaseViewModel<EmojiSearchState, Unit>(EmojiSearchState())
