/*
 * Builds a RoomSummaryViewModel for Koin through a no-argument constructor, ignoring both the
 * scope and the definition parameters.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import roomsummary.RoomSummaryViewModel

/**
 * Binding factory for [RoomSummaryViewModel].
 */
internal object RoomSummaryViewModelFactory : (Scope, DefinitionParameters) -> RoomSummaryViewModel {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): RoomSummaryViewModel =
        RoomSummaryViewModel()
}
