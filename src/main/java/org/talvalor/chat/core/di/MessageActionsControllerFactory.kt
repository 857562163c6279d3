/*
 * Builds a MessageActionsController for Koin from three scope-resolved services: resource strings,
 * the avatar renderer and the font provider. Parameters are ignored.
 */
package org.talvalor.chat.core.di

import app.avatar.AvatarRenderer
import font.FontProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.action.MessageActionsController
import app.util.resources.ResourceStrings

/**
 * Binding factory for [MessageActionsController].
 */
internal object MessageActionsControllerFactory : (Scope, DefinitionParameters) -> MessageActionsController {
    /**
     * AvatarHelperFactory also pulls AvatarRenderer and FontProvider from its scope. When both
     * factories run in one scope, they receive whatever those bindings give, and the instances are
     * shared if those bindings are singles.
     */
    override operator fun invoke(scope: Scope, it: DefinitionParameters): MessageActionsController =
        MessageActionsController(
            scope.get(ResourceStrings::class, null, null),
            scope.get(AvatarRenderer::class, null, null),
            scope.get(FontProvider::class, null, null),
        )
}
