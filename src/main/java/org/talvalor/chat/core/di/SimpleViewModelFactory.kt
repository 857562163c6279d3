/*
 * Builds a SimpleViewModel for Koin through a no-argument constructor, ignoring the scope and the
 * definition parameters.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import viewmodel.SimpleViewModel

/**
 * Binding factory for [SimpleViewModel].
 */
internal object SimpleViewModelFactory : (Scope, DefinitionParameters) -> SimpleViewModel {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): SimpleViewModel =
        SimpleViewModel()
}
