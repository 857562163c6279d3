/*
 * Builds a SessionViewModel for Koin from a SessionViewState passed in by the caller and two
 * services resolved from the scope.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.util.resources.ResourceStrings
import app.session.ActiveSessionHolder
import sessionview.SessionViewModel
import sessionview.SessionViewState

/**
 * Binding factory for [SessionViewModel].
 */
internal object SessionViewModelFactory : (Scope, DefinitionParameters) -> SessionViewModel {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): SessionViewModel {
        // The state must be the first definition parameter. If it is absent, or another type sits
        // there, the call fails instead of falling back to a default state.
        val viewState: SessionViewState = params.elementAt(0, SessionViewState::class)
        return SessionViewModel(
            viewState,
            scope.get(ResourceStrings::class, null, null),
            scope.get(ActiveSessionHolder::class, null, null),
        )
    }
}
