/*
 * Builds a ThemeHolder from one scope lookup, typed by its constructor parameter; the parameters
 * are ignored.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import theming.ThemeHolder

object ThemeHolderFactory : Function2<Scope, DefinitionParameters, ThemeHolder> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ThemeHolder {
    return ThemeHolder(p1.get())
  }
}
