/*
 * Koin definition that builds a TimelineItemsFactory from seven dependencies. Five come straight
 * from the current scope. The last two, MessageInformationDataFactory and NoticeItemFactory, are
 * each resolved with the caller's scope parameter. NoticeItemFactory then passes that parameter on
 * again to its own MessageInformationDataFactory.
 */
package org.talvalor.chat.core.di

import timelineitems.TimelineItemsFactory
import timelinestate.TimelineStateProvider
import timeline.NoticeItemBinder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.factory.NoticeItemFactory
import org.talvalor.chat.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import app.util.resources.ResourceStrings
import org.koin.core.parameter.DefinitionParameters
import app.session.ActiveSessionHolder
import preferences.ChatPreferences

object TimelineItemsFactoryDefinition : Function2<Scope, DefinitionParameters, TimelineItemsFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimelineItemsFactory {
        // The first definition parameter is a scope that is handed on to the nested definitions
        val (parameterScope: Scope) = parameters
        // The last two arguments are resolved separately, so unless their bindings are shared,
        // this factory and its NoticeItemFactory may each hold a different
        // MessageInformationDataFactory.
        return TimelineItemsFactory(
            scope.get(TimelineStateProvider::class, null, null),
            scope.get(NoticeItemBinder::class, null, null),
            scope.get(ChatPreferences::class, null, null),
            scope.get(ResourceStrings::class, null, null),
            scope.get(ActiveSessionHolder::class, null, null),
            scope.get<MessageInformationDataFactory>(MessageInformationDataFactory::class, null) { parametersOf(parameterScope) },
            scope.get<NoticeItemFactory>(NoticeItemFactory::class, null) { parametersOf(parameterScope) }
        )
    }
}
