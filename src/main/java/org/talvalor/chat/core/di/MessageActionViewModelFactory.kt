/*
 * Builds a MessageActionViewModel for Koin. It combines a MessageActionState that the caller
 * supplies as a definition parameter with five services resolved from the scope.
 */
package org.talvalor.chat.core.di

import action.MessageActionState
import action.MessageActionViewModel
import dispatchers.ThreadDispatchers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import preferences.ChatPreferences
import app.message.render.HtmlCompressor
import app.util.resources.ResourceStrings
import app.session.ActiveSessionHolder

/**
 * Binding factory for [MessageActionViewModel].
 */
internal object MessageActionViewModelFactory : (Scope, DefinitionParameters) -> MessageActionViewModel {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): MessageActionViewModel {
        // The caller must pass the state as the first parameter. elementAt reads index 0, so a
        // missing or differently typed first argument fails here, before any scope lookup runs.
        val messageActionState: MessageActionState = params.elementAt(0, MessageActionState::class)
        return MessageActionViewModel(
            messageActionState,
            scope.get(HtmlCompressor::class, null, null),
            scope.get(ActiveSessionHolder::class, null, null),
            scope.get(ThreadDispatchers::class, null, null),
            scope.get(ResourceStrings::class, null, null),
            scope.get(ChatPreferences::class, null, null),
        )
    }
}
