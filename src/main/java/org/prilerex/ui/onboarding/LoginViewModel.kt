/*
 * Each method returns a new liveData block whose body runs once the LiveData gains an active
 * observer, so calling a method twice starts two separate blocks.
 */
package org.prilerex.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import org.prilerex.datasource.LoginRepository
import org.prilerex.datasource.network.model.LoginResponse

/** The sign-in screen's calls to the learning backend, each run while its LiveData is observed. */
class LoginViewModel(@JvmField val loginRepository: LoginRepository) : ViewModel() {

    fun initLoginServer(authToken: String): LiveData<LoginResponse> =
        liveData { initLoginServer(this@LoginViewModel, authToken) }

    fun logOut(): LiveData<Boolean> = liveData { logOut(this@LoginViewModel) }
}
