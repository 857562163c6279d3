/*
 * Builds an ActionSheetHelper for Koin with no dependencies. It reads neither the scope nor the
 * definition parameters, and each invocation constructs a new instance.
 */
package org.talvalor.chat.core.di

import action.ActionSheetHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Binding factory for [ActionSheetHelper].
 */
internal object ActionSheetHelperFactory : (Scope, DefinitionParameters) -> ActionSheetHelper {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): ActionSheetHelper = ActionSheetHelper()
}
