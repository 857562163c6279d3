package roomsummary

import androidx.lifecycle.ViewModel

/**
 * The view model of the room list. The chat object graph builds it; its members come with the code
 * that calls them.
 */
class RoomSummaryViewModel : ViewModel()
