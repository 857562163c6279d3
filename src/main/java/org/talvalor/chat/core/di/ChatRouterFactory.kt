/*
 * Builds a ChatRouter from the Android context plus three scope lookups, each resolved by the type
 * the constructor expects at that position.
 */
package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import router.ChatRouter

object ChatRouterFactory : Function2<Scope, DefinitionParameters, ChatRouter> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ChatRouter {
    return ChatRouter(p1.androidContext(), p1.get(), p1.get(), p1.get())
  }
}
