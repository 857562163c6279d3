/*
 * Koin definition that builds a RoomSummaryFormatter from four dependencies in the calling scope:
 * an event formatter, a date formatter, an avatar renderer and message settings. It takes no
 * definition parameters.
 */
package org.talvalor.chat.core.di

import messages.MessageSettings
import roomlist.RoomSummaryFormatter
import org.koin.core.scope.Scope
import org.talvalor.chat.core.date.SaralDateFormatter
import org.talvalor.chat.features.home.room.format.DisplayableEventFormatter
import org.koin.core.parameter.DefinitionParameters
import app.avatar.AvatarRenderer

object RoomSummaryFormatterDefinition : Function2<Scope, DefinitionParameters, RoomSummaryFormatter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomSummaryFormatter {
        // Every dependency is fetched without a qualifier, so each type needs exactly one
        // unqualified binding that this scope can reach.
        return RoomSummaryFormatter(
            scope.get(DisplayableEventFormatter::class, null, null),
            scope.get(SaralDateFormatter::class, null, null),
            scope.get(AvatarRenderer::class, null, null),
            scope.get(MessageSettings::class, null, null)
        )
    }
}
