/*
 * Builds a NotificationSheetListener for Koin and hands it out typed as SheetVisibilityListener.
 * The drawer manager, notification settings, chat session manager and chat preferences are all
 * wired in from the scope.
 */
package org.talvalor.chat.core.di

import chatsession.ChatSessionManager
import app.bottomsheet.listener.SheetVisibilityListener
import notifications.NotificationSheetListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.talvalor.chat.features.notifications.NotificationDrawerManager
import preferences.ChatPreferences
import settings.NotificationSettings

/**
 * Binding factory for [NotificationSheetListener].
 */
internal object NotificationSheetListenerFactory : (Scope, DefinitionParameters) -> SheetVisibilityListener {
    /**
     * The declared return type is the SheetVisibilityListener interface, so callers of this
     * function see only that interface and not the concrete listener.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): SheetVisibilityListener =
        NotificationSheetListener(
            scope.get(NotificationDrawerManager::class, null, null),
            scope.get(NotificationSettings::class, null, null),
            scope.get(ChatSessionManager::class, null, null),
            scope.get(ChatPreferences::class, null, null),
        )
}
