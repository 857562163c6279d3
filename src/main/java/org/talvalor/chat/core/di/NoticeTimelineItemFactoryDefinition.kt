package org.talvalor.chat.core.di

import app.util.resources.ResourceStrings
import timelineitems.NoticeTimelineItemFactory
import jf.b_2
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.factory.NoticeItemFactory
import qf.a_2
import settings.ChatPreferences

/**
 * Expects a Scope as the first definition parameter.
 */
object NoticeTimelineItemFactoryDefinition : Function2<Scope, a_2, NoticeTimelineItemFactory> {
    override fun invoke(scope: Scope, parameters: a_2): NoticeTimelineItemFactory {
        // The first definition parameter is a scope that is handed on to the nested definition
        val (parameterScope: Scope) = parameters
        // NoticeItemFactory needs the scope to pass on to MessageInformationDataFactory, which
        // reads TimelineStyle from it.
        val noticeItemFactory: NoticeItemFactory =
            scope.get(NoticeItemFactory::class, null) { b_2.B(parameterScope) }
        return NoticeTimelineItemFactory(
            scope.get(ResourceStrings::class, null, null),
            scope.get(ChatPreferences::class, null, null),
            noticeItemFactory
        )
    }
}
