package action

import androidx.lifecycle.ViewModel
import app.message.render.HtmlCompressor
import app.session.ActiveSessionHolder
import app.util.resources.ResourceStrings
import dispatchers.ThreadDispatchers
import preferences.ChatPreferences

/**
 * The view model of the sheet of actions on a message. The chat object graph builds it; its
 * members come with the code that calls them.
 */
class MessageActionViewModel(
    private val initialState: MessageActionState,
    private val htmlCompressor: HtmlCompressor,
    private val session: ActiveSessionHolder,
    private val dispatchers: ThreadDispatchers,
    private val stringProvider: ResourceStrings,
    private val chatPreferences: ChatPreferences,
) : ViewModel()
