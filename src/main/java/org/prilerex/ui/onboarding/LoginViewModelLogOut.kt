/*
 * Lets a liveData block emit the repository's log-out result.
 */
package org.prilerex.ui.onboarding

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<Boolean>.logOut(vm: LoginViewModel) {
    emit(vm.loginRepository.logOut())
}
