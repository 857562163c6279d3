package org.prilerex.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The onboarding flow's state, shared by its screens and the activity: done once signed in. */
class OnBoardingViewModel : ViewModel() {
    private val successData = MutableLiveData(false)
    val success: LiveData<Boolean> get() = successData

    fun setSuccess() {
        successData.value = true
    }
}
