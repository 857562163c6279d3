package org.talvalor.chat.core.di

import action.ActionSheetHelper
import org.koin.core.scope.Scope

/**
 * Binding factory for [ActionSheetHelper].
 */
internal object ActionSheetHelperFactory : (Scope, qf.a_2) -> ActionSheetHelper {
    /**
     * Has no dependencies. ActionSheetModule registers this factory as a single.
     */
    override operator fun invoke(scope: Scope, it: qf.a_2): ActionSheetHelper = ActionSheetHelper()
}
