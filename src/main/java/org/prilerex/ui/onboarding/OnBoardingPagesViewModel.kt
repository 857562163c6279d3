/*
 * Drives the onboarding pages. The page index only moves forward, and a login sets the busy state
 * around a backend call and posts the answer as a view event.
 */
package org.prilerex.ui.onboarding

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import actions.OnBoardPagesViewActions
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.prilerex.datasource.LoginRepository
import org.prilerex.datasource.network.model.LoginResponse
import org.talvalor.commonui.platform.BaseViewModel

sealed class OnBoardingPagesAction {
    /** Sign in to the learning backend with a Google account's id token. */
    data class Login(val idToken: String) : OnBoardingPagesAction()
}

/**
 * The onboarding pages: its state is whether a login is running; a login that the learning
 * backend accepts is posted as a view event with the backend's answer.
 */
class OnBoardingPagesViewModel(private val loginRepository: LoginRepository) :
    BaseViewModel<Boolean, LoginResponse>(false) {

    private val pageData = MutableLiveData(0)

    /** The page shown. */
    val page: LiveData<Int> get() = pageData

    /** The page's button moves on to the next page; the last page stays. */
    fun handlePagesAction(action: OnBoardPagesViewActions) {
        // The value is never null, since it starts at 0. With itemCount 3, clicks go 0, 1, 2 and
        // then stay at 2.
        when (action) {
            is OnBoardPagesViewActions.ButtonClicked -> pageData.value = minOf(pageData.value!! + 1, action.itemCount - 1)
        }
    }

    fun handle(action: OnBoardingPagesAction) {
        when (action) {
            is OnBoardingPagesAction.Login -> viewModelScope.launch {
                setState { true }
                // runCatching also catches cancellation, so a cancelled call is logged as a
                // failure too. Either way, the busy state is reset below.
                runCatching { loginRepository.initLoginServer(action.idToken) }
                    .onSuccess { viewEvents.value = it }
                    .onFailure { Log.e("OnBoardingPagesViewModel", "login to the backend failed", it) }
                setState { false }
            }
        }
    }
}
