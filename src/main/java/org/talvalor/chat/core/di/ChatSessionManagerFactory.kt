package org.talvalor.chat.core.di

import chatsession.ChatSessionManager
import org.koin.core.scope.Scope
import app.util.resources.ResourceStrings
import app.session.ActiveSessionHolder
import sessiondata.SessionStore

/**
 * Binding factory for [ChatSessionManager].
 */
internal object ChatSessionManagerFactory : (Scope, qf.a_2) -> ChatSessionManager {
    /**
     * Depends on ActiveSessionHolder and SessionStore from the same scope.
     * NotificationSheetListenerFactory in turn takes a ChatSessionManager.
     */
    override operator fun invoke(scope: Scope, it: qf.a_2): ChatSessionManager =
        ChatSessionManager(
            scope.a(ActiveSessionHolder::class, null, null),
            scope.a(SessionStore::class, null, null),
            scope.a(ResourceStrings::class, null, null),
        )
}
