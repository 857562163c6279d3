/*
 * Koin definition that builds a RoomProfileController from ResourceStrings and ChatSettings, both
 * taken from the calling scope without qualifiers. Its definition parameters are ignored.
 */
package org.talvalor.chat.core.di

import app.util.resources.ResourceStrings
import org.koin.core.scope.Scope
import org.talvalor.chat.features.roomprofile.RoomProfileController
import org.koin.core.parameter.DefinitionParameters
import settings.ChatSettings

object RoomProfileControllerDefinition : Function2<Scope, DefinitionParameters, RoomProfileController> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomProfileController {
        return RoomProfileController(
            scope.get(ResourceStrings::class, null, null),
            scope.get(ChatSettings::class, null, null)
        )
    }
}
