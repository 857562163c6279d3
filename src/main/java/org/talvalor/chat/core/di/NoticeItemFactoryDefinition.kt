/*
 * Koin definition that builds a NoticeItemFactory. It passes the caller's scope parameter on to
 * the MessageInformationDataFactory definition, so both levels see the same parameter scope. The
 * settings, avatar renderer and avatar size provider come directly from the current scope.
 */
package org.talvalor.chat.core.di

import notices.NoticeSettings
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.factory.NoticeItemFactory
import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider
import org.talvalor.chat.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import org.koin.core.parameter.DefinitionParameters
import app.avatar.AvatarRenderer

object NoticeItemFactoryDefinition : Function2<Scope, DefinitionParameters, NoticeItemFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NoticeItemFactory {
        // The first definition parameter is a scope that is handed on to the nested definition
        val (parameterScope: Scope) = parameters
        val messageInformationDataFactory: MessageInformationDataFactory =
            scope.get(MessageInformationDataFactory::class, null) { parametersOf(parameterScope) }
        return NoticeItemFactory(
            scope.get(NoticeSettings::class, null, null),
            scope.get(AvatarRenderer::class, null, null),
            scope.get(AvatarSizeProvider::class, null, null),
            messageInformationDataFactory
        )
    }
}
