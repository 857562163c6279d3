/*
 * Builds a StateViewModel for Koin from a freshly constructed default ViewState and the
 * StateRepository resolved from the scope.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import repository.StateRepository
import viewmodel.StateViewModel
import viewmodel.ViewState

/**
 * Binding factory for [StateViewModel].
 */
internal object StateViewModelFactory : (Scope, DefinitionParameters) -> StateViewModel {
    /**
     * Definition parameters are ignored, so callers cannot supply an initial state here.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): StateViewModel =
        StateViewModel(
            ViewState(),
            scope.get(StateRepository::class, null, null),
        )
}
