/*
 * Adds one bean definition to a Koin scope DSL so that ActionSheetHelper can be resolved inside
 * that scope, built by ActionSheetHelperFactory.
 */
package org.talvalor.chat.core.di

import action.ActionSheetHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.addDefinition
import org.koin.dsl.ScopeDSL

/**
 * Registers [ActionSheetHelper] as a single definition of the given scope.
 */
internal object ActionSheetModule : (ScopeDSL) -> Unit {
    override operator fun invoke(scope: ScopeDSL) {
        // Kind.Single makes Koin keep the first helper built for each scope instance. The null
        // qualifier means a lookup by type alone finds it, and emptyList() binds no secondary
        // types.
        scope.definitions.addDefinition(
            BeanDefinition(
                scope.scopeQualifier,
                ActionSheetHelper::class,
                null,
                ActionSheetHelperFactory,
                Kind.Single,
                emptyList(),
                Options(false, false),
            ),
        )
    }
}
