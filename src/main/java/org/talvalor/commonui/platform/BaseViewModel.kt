/*
 * Keeps the state in a private field as the source of truth and mirrors each new state into
 * LiveData for observers.
 */
package org.talvalor.commonui.platform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model holding a view state [S], changed through [setState], and the one-off view events
 * [E] it posts to its screen.
 */
abstract class BaseViewModel<S : Any, E>(initialState: S) : ViewModel() {

    @JvmField
    val viewEvents = MutableLiveData<E>()

    /**
     * Reducers read this field rather than stateData, because postValue reaches the LiveData later
     * on the main thread.
     */
    private var state = initialState
    private val stateData = MutableLiveData(initialState)
    val viewState: LiveData<S> get() = stateData

    /** Applies [reducer] to the current state; safe from any thread. */
    @Synchronized
    fun setState(reducer: S.() -> S) {
        // The reducer runs on the current state under the lock, so concurrent calls apply in order
        // without losing updates; postValue may merge quick successive states into the last one.
        state = state.reducer()
        stateData.postValue(state)
    }
}
