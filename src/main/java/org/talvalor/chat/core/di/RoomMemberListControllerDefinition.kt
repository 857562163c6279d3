/*
 * Koin definition that builds a RoomMemberListController. It takes the renderer, strings and
 * ChatSettings from the calling scope and creates the member actions object itself.
 */
package org.talvalor.chat.core.di

import app.util.resources.ResourceStrings
import org.koin.core.scope.Scope
import org.talvalor.chat.features.roomprofile.members.RoomMemberListController
import org.koin.core.parameter.DefinitionParameters
import settings.ChatSettings
import members.RoomMemberActions
import app.avatar.AvatarRenderer

object RoomMemberListControllerDefinition : Function2<Scope, DefinitionParameters, RoomMemberListController> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomMemberListController {
        return RoomMemberListController(
            scope.get(AvatarRenderer::class, null, null),
            scope.get(ResourceStrings::class, null, null),
            RoomMemberActions(),
            scope.get(ChatSettings::class, null, null)
        )
    }
}
