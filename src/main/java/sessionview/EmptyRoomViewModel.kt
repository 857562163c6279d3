package sessionview

import androidx.lifecycle.ViewModel

/**
 * The view model of the screen without a room. The chat object graph builds it; its members come
 * with the code that calls them.
 */
class EmptyRoomViewModel : ViewModel()
