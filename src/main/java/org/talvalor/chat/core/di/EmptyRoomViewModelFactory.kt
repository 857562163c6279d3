package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import sessionview.EmptyRoomViewModel

/**
 * Binding factory for [EmptyRoomViewModel].
 */
internal object EmptyRoomViewModelFactory : (Scope, qf.a_2) -> EmptyRoomViewModel {
    /**
     * Built without dependencies or parameters, and each call returns a new instance.
     */
    override operator fun invoke(scope: Scope, it: qf.a_2): EmptyRoomViewModel =
        EmptyRoomViewModel()
}
