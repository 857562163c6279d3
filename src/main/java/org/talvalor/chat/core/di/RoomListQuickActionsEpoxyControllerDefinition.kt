/*
 * Koin definition that builds a RoomListQuickActionsEpoxyController from an AvatarRenderer and
 * ResourceStrings, both taken from the calling scope without qualifiers. Its definition parameters
 * are unused.
 */
package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.list.actions.RoomListQuickActionsEpoxyController
import app.util.resources.ResourceStrings
import org.koin.core.parameter.DefinitionParameters
import app.avatar.AvatarRenderer

object RoomListQuickActionsEpoxyControllerDefinition : Function2<Scope, DefinitionParameters, RoomListQuickActionsEpoxyController> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomListQuickActionsEpoxyController {
        // The order of the arguments follows the controller's constructor: the renderer first,
        // then the strings.
        return RoomListQuickActionsEpoxyController(
            scope.get(AvatarRenderer::class, null, null),
            scope.get(ResourceStrings::class, null, null)
        )
    }
}
