/*
 * Builds a ChatSessionManager for Koin from three dependencies taken out of the invoking scope;
 * the definition parameters are unused.
 */
package org.talvalor.chat.core.di

import chatsession.ChatSessionManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.util.resources.ResourceStrings
import app.session.ActiveSessionHolder
import sessiondata.SessionStore

/**
 * Binding factory for [ChatSessionManager].
 */
internal object ChatSessionManagerFactory : (Scope, DefinitionParameters) -> ChatSessionManager {
    /**
     * Lookups use no qualifier, so each one resolves the unqualified binding of that type that is
     * visible from the scope.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): ChatSessionManager =
        ChatSessionManager(
            scope.get(ActiveSessionHolder::class, null, null),
            scope.get(SessionStore::class, null, null),
            scope.get(ResourceStrings::class, null, null),
        )
}
