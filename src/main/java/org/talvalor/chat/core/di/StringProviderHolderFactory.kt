/*
 * Builds a StringProviderHolder around one dependency that Koin looks up in the scope by the
 * constructor parameter type.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.di3.StringProviderHolder

object StringProviderHolderFactory : Function2<Scope, DefinitionParameters, StringProviderHolder> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): StringProviderHolder {
    return StringProviderHolder(p1.get())
  }
}
