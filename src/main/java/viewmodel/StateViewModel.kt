package viewmodel

import androidx.lifecycle.ViewModel
import repository.StateRepository

/**
 * A view model with a state. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class StateViewModel(
    private val initialState: ViewState,
    private val stateRepository: StateRepository,
) : ViewModel()
