/*
 * Builds a NotificationSettings for Koin through its no-argument constructor; neither the scope
 * nor the definition parameters are consulted.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import settings.NotificationSettings

/**
 * Binding factory for [NotificationSettings].
 */
internal object NotificationSettingsFactory : (Scope, DefinitionParameters) -> NotificationSettings {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): NotificationSettings =
        NotificationSettings()
}
