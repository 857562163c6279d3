package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import qf.a_2
import store.ChatSessionStore
import session.SessionConfig

object ChatSessionStoreDefinition : Function2<Scope, a_2, ChatSessionStore> {
    override fun invoke(scope: Scope, parameters: a_2): ChatSessionStore {
        // The store is built only from the SessionConfig bound in this scope.
        return ChatSessionStore(scope.get(SessionConfig::class, null, null))
    }
}
