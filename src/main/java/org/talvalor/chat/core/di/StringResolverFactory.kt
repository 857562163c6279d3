/*
 * Binds the StringResolver interface to ResourceStringResolver, built from one dependency that
 * Koin looks up in the scope by its constructor parameter type.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import resolver.StringResolver
import resolvers.ResourceStringResolver

object StringResolverFactory : Function2<Scope, DefinitionParameters, StringResolver> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): StringResolver {
    return ResourceStringResolver(p1.get())
  }
}
