package viewmodel

import androidx.lifecycle.ViewModel

/**
 * A view model without state. The chat object graph builds it; its members come with the code that
 * calls them.
 */
class SimpleViewModel : ViewModel()
