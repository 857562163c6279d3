/*
 * Holds flow-wide state as private mutable LiveData exposed read-only. The success flag starts
 * false, and the pathway id stays unset until handle receives a selection.
 */
package org.prilerex.ui.onboarding

import actions.OnBoardingViewActions
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The onboarding flow's state, shared by its screens and the activity: done once signed in or skipped. */
class OnBoardingViewModel : ViewModel() {
    private val successData = MutableLiveData(false)
    val success: LiveData<Boolean> get() = successData

    private val pathwayData = MutableLiveData<Int>()

    /** The pathway chosen during onboarding. */
    val selectedPathway: LiveData<Int> get() = pathwayData

    fun handle(action: OnBoardingViewActions) {
        when (action) {
            is OnBoardingViewActions.SelectPathway -> pathwayData.value = action.id
        }
    }

    fun setSuccess() {
        // Uses setValue, so it must be called on the main thread.
        successData.value = true
    }
}
