/*
 * Builds a RoomDetailFragmentViewModel for Koin from two caller-supplied parameters, an initial
 * RoomDetailState and a second Scope, plus five services from the invoking scope. Only the
 * timeline state holder is taken from the passed scope. This lets the view model share the holder
 * that belongs to that scope rather than one from the scope where this factory runs.
 */
package org.talvalor.chat.core.di

import helper.TimelineStateHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.RoomDetailFragmentViewModel
import preferences.ChatPreferences
import app.util.resources.ResourceStrings
import room.RoomDetailState
import roomdetail.RoomDetailSettings
import app.session.ActiveSessionHolder
import sessiondata.SessionDataSource

/**
 * Binding factory for [RoomDetailFragmentViewModel].
 */
internal object RoomDetailViewModelFactory : (Scope, DefinitionParameters) -> RoomDetailFragmentViewModel {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): RoomDetailFragmentViewModel {
        // Parameter order is fixed: index 0 must be the state and index 1 the scope. Passing them
        // swapped, or omitting one, fails before the view model is built.
        val roomDetailViewState: RoomDetailState = params.elementAt(0, RoomDetailState::class)
        // The timeline state holder is resolved from the scope passed in as the second parameter.
        val roomDetailScope: Scope = params.elementAt(1, Scope::class)
        // If the passed scope carries TimelineFactoryModule's definitions, the holder comes back
        // as that scope's single. Repeated builds with the same scope therefore get the same
        // holder.
        return RoomDetailFragmentViewModel(
            roomDetailViewState,
            scope.get(SessionDataSource::class, null, null),
            scope.get(ChatPreferences::class, null, null),
            scope.get(ResourceStrings::class, null, null),
            scope.get(ActiveSessionHolder::class, null, null),
            roomDetailScope.get(TimelineStateHolder::class, null, null),
            scope.get(RoomDetailSettings::class, null, null),
        )
    }
}
