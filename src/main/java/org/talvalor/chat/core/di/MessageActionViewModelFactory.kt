package org.talvalor.chat.core.di

import action.MessageActionState
import action.MessageActionViewModel
import dispatchers.ThreadDispatchers
import org.koin.core.scope.Scope
import preferences.ChatPreferences
import app.message.render.HtmlCompressor
import app.util.resources.ResourceStrings
import app.session.ActiveSessionHolder

/**
 * Binding factory for [MessageActionViewModel].
 */
internal object MessageActionViewModelFactory : (Scope, qf.a_2) -> MessageActionViewModel {
    override operator fun invoke(scope: Scope, params: qf.a_2): MessageActionViewModel {
        // MessageActionState is read from position 0 of params, so callers must pass it first. The
        // five dependencies after it come from the scope in constructor order.
        val messageActionState: MessageActionState = params.a(0, MessageActionState::class)
        return MessageActionViewModel(
            messageActionState,
            scope.a(HtmlCompressor::class, null, null),
            scope.a(ActiveSessionHolder::class, null, null),
            scope.a(ThreadDispatchers::class, null, null),
            scope.a(ResourceStrings::class, null, null),
            scope.a(ChatPreferences::class, null, null),
        )
    }
}
