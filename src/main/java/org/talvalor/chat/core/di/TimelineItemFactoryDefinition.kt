/*
 * Koin definition that builds a TimelineItemFactory. It takes avatar sizing, the avatar renderer
 * and ResourceStrings from the current scope, and resolves a MessageInformationDataFactory with
 * the scope that the caller passed as the first definition parameter.
 */
package org.talvalor.chat.core.di

import timelineitems.TimelineItemFactory
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider
import org.talvalor.chat.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import app.util.resources.ResourceStrings
import org.koin.core.parameter.DefinitionParameters
import app.avatar.AvatarRenderer

object TimelineItemFactoryDefinition : Function2<Scope, DefinitionParameters, TimelineItemFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimelineItemFactory {
        // The first definition parameter is a scope that is handed on to the nested definition
        val (parameterScope: Scope) = parameters
        val messageInformationDataFactory: MessageInformationDataFactory =
            scope.get(MessageInformationDataFactory::class, null) { parametersOf(parameterScope) }
        return TimelineItemFactory(
            scope.get(AvatarSizeProvider::class, null, null),
            scope.get(AvatarRenderer::class, null, null),
            scope.get(ResourceStrings::class, null, null),
            messageInformationDataFactory
        )
    }
}
