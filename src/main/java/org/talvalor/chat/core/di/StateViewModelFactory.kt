package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import repository.StateRepository
import viewmodel.StateViewModel
import viewmodel.ViewState

/**
 * Binding factory for [StateViewModel].
 */
internal object StateViewModelFactory : (Scope, qf.a_2) -> StateViewModel {
    /**
     * The initial ViewState is created new here and is not taken from parameters or the scope.
     */
    override operator fun invoke(scope: Scope, it: qf.a_2): StateViewModel =
        StateViewModel(
            ViewState(),
            scope.a(StateRepository::class, null, null),
        )
}
