/*
 * Koin definition that builds a ChatSessionStore, getting its only dependency, SessionConfig, from
 * the calling scope with no qualifier and no parameters.
 */
package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import store.ChatSessionStore
import session.SessionConfig

object ChatSessionStoreDefinition : Function2<Scope, DefinitionParameters, ChatSessionStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatSessionStore {
        return ChatSessionStore(scope.get(SessionConfig::class, null, null))
    }
}
