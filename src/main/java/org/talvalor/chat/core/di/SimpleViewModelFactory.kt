package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import viewmodel.SimpleViewModel

/**
 * Binding factory for [SimpleViewModel].
 */
internal object SimpleViewModelFactory : (Scope, qf.a_2) -> SimpleViewModel {
    /**
     * Has no dependencies and ignores call-site parameters, so each call gives a new instance.
     */
    override operator fun invoke(scope: Scope, it: qf.a_2): SimpleViewModel =
        SimpleViewModel()
}
