package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import app.util.resources.ResourceStrings
import app.session.ActiveSessionHolder
import sessionview.SessionViewModel
import sessionview.SessionViewState

/**
 * Binding factory for [SessionViewModel].
 */
internal object SessionViewModelFactory : (Scope, qf.a_2) -> SessionViewModel {
    override operator fun invoke(scope: Scope, params: qf.a_2): SessionViewModel {
        // The initial SessionViewState is read from position 0 of params, so callers must supply
        // it first.
        val viewState: SessionViewState = params.a(0, SessionViewState::class)
        return SessionViewModel(
            viewState,
            scope.a(ResourceStrings::class, null, null),
            scope.a(ActiveSessionHolder::class, null, null),
        )
    }
}
