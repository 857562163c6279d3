package org.talvalor.chat.core.di

import action.ActionSheetHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import re.b_2

/**
 * Registers [ActionSheetHelper] as a single definition of the given scope.
 */
internal object ActionSheetModule : (uf.a_2) -> Unit {
    /**
     * Kind.Single with no qualifier gives one ActionSheetHelper per scope, created through
     * ActionSheetHelperFactory.
     */
    override operator fun invoke(scope: uf.a_2) {
        b_2.a(
            scope.b,
            BeanDefinition(
                scope.a,
                ActionSheetHelper::class,
                null,
                ActionSheetHelperFactory,
                Kind.Single,
                emptyList(),
                mf.a_2(false, false),
            ),
        )
    }
}
