/*
 * Builds a ChatContextProvider from the Android context registered with Koin; androidContext()
 * fails if start-up supplied none, and the definition parameters go unused.
 */
package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import router.ChatContextProvider

object ChatContextProviderFactory : Function2<Scope, DefinitionParameters, ChatContextProvider> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ChatContextProvider {
    return ChatContextProvider(p1.androidContext())
  }
}
