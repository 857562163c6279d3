/*
 * Builds an EmptyRoomViewModel for Koin through a no-argument constructor, ignoring both the scope
 * and the definition parameters.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import sessionview.EmptyRoomViewModel

/**
 * Binding factory for [EmptyRoomViewModel].
 */
internal object EmptyRoomViewModelFactory : (Scope, DefinitionParameters) -> EmptyRoomViewModel {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): EmptyRoomViewModel =
        EmptyRoomViewModel()
}
