/*
 * Koin definition that builds a MessageInformationDataFactory from two scopes. The session holder
 * and date formatter come from the scope running the definition. TimelineStyle comes from a second
 * scope that the caller passes as the first definition parameter.
 */
package org.talvalor.chat.core.di

import timeline.TimelineStyle
import org.koin.core.scope.Scope
import org.talvalor.chat.core.date.SaralDateFormatter
import org.talvalor.chat.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import org.koin.core.parameter.DefinitionParameters
import app.session.ActiveSessionHolder

object MessageInformationDataFactoryDefinition : Function2<Scope, DefinitionParameters, MessageInformationDataFactory> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MessageInformationDataFactory {
        // The timeline style is resolved from the scope passed as the first definition parameter
        val (parameterScope: Scope) = parameters
        return MessageInformationDataFactory(
            scope.get(ActiveSessionHolder::class, null, null),
            parameterScope.get(TimelineStyle::class, null, null),
            scope.get(SaralDateFormatter::class, null, null)
        )
    }
}
