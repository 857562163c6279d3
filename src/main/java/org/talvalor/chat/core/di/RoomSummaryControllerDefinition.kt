/*
 * Koin definition that builds a RoomSummaryController. Its only dependency, the
 * RoomSummaryFormatter, is taken from the calling scope, so it comes from the formatter's own
 * definition.
 */
package org.talvalor.chat.core.di

import roomlist.RoomSummaryFormatter
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.list.RoomSummaryController
import org.koin.core.parameter.DefinitionParameters

object RoomSummaryControllerDefinition : Function2<Scope, DefinitionParameters, RoomSummaryController> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomSummaryController {
        return RoomSummaryController(scope.get(RoomSummaryFormatter::class, null, null))
    }
}
