/*
 * Builds a FontProvider with no dependencies, returning a new instance on each invoke call.
 */
package org.talvalor.chat.core.di

import font.FontProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FontProviderFactory : Function2<Scope, DefinitionParameters, FontProvider> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): FontProvider {
    return FontProvider()
  }
}
