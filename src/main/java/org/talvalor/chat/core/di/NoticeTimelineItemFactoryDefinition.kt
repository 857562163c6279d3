/*
 * Koin definition that builds a NoticeTimelineItemFactory. It first resolves a NoticeItemFactory
 * with the same scope parameter it received, then adds ResourceStrings and ChatPreferences from
 * the current scope. This links a chain of three definitions that all use one caller-supplied
 * scope.
 */
package org.talvalor.chat.core.di

import app.util.resources.ResourceStrings
import timelineitems.NoticeTimelineItemFactory
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.factory.NoticeItemFactory
import org.koin.core.parameter.DefinitionParameters
import preferences.ChatPreferences

object NoticeTimelineItemFactoryDefinition : Function2<Scope, DefinitionParameters, NoticeTimelineItemFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NoticeTimelineItemFactory {
        // The first definition parameter is a scope that is handed on to the nested definition
        val (parameterScope: Scope) = parameters
        val noticeItemFactory: NoticeItemFactory =
            scope.get(NoticeItemFactory::class, null) { parametersOf(parameterScope) }
        return NoticeTimelineItemFactory(
            scope.get(ResourceStrings::class, null, null),
            scope.get(ChatPreferences::class, null, null),
            noticeItemFactory
        )
    }
}
