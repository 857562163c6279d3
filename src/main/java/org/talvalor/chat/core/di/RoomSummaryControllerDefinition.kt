package org.talvalor.chat.core.di

import roomlist.RoomSummaryFormatter
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.list.RoomSummaryController
import qf.a_2

object RoomSummaryControllerDefinition : Function2<Scope, a_2, RoomSummaryController> {
    override fun invoke(scope: Scope, parameters: a_2): RoomSummaryController {
        // The only dependency is the RoomSummaryFormatter, and no definition parameters are
        // needed.
        return RoomSummaryController(scope.get(RoomSummaryFormatter::class, null, null))
    }
}
