/*
 * Lets a liveData block emit the repository's server login result for an auth token.
 */
package org.prilerex.ui.onboarding

import androidx.lifecycle.LiveDataScope
import org.prilerex.datasource.network.model.LoginResponse

suspend fun LiveDataScope<LoginResponse>.initLoginServer(vm: LoginViewModel, authToken: String) {
    emit(vm.loginRepository.initLoginServer(authToken))
}
