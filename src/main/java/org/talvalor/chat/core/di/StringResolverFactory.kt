package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import resolver.StringResolver
import resolvers.ResourceStringResolver

object StringResolverFactory : Function2<Scope, qf.a_2, StringResolver> {
  override fun invoke(p1: Scope, p2: qf.a_2): StringResolver {
    // Exposed as the StringResolver interface, so ResourceStringResolver stays hidden from
    // callers.
    return ResourceStringResolver(p1.get())
  }
}
