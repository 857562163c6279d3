/*
 * Builds a ContextHolder around one dependency that Koin resolves from the scope by its
 * constructor parameter type.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import themed.ContextHolder

object ContextHolderFactory : Function2<Scope, DefinitionParameters, ContextHolder> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ContextHolder {
    return ContextHolder(p1.get())
  }
}
