/*
 * Builds a TimelineStateHolder for Koin through a no-argument constructor; neither the scope nor
 * the definition parameters are read.
 */
package org.talvalor.chat.core.di

import helper.TimelineStateHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Binding factory for [TimelineStateHolder].
 */
internal object TimelineStateHolderFactory : (Scope, DefinitionParameters) -> TimelineStateHolder {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): TimelineStateHolder =
        TimelineStateHolder()
}
