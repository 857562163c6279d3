package sessionview

import androidx.lifecycle.ViewModel
import app.session.ActiveSessionHolder
import app.util.resources.ResourceStrings

/**
 * The view model of the chat session's screen. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class SessionViewModel(
    private val initialState: SessionViewState,
    private val stringProvider: ResourceStrings,
    private val session: ActiveSessionHolder,
) : ViewModel()
