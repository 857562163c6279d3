/*
 * Binds the ChatStateSource interface to a ChatStateManager, so callers that ask for the interface
 * get the manager, built from two scope lookups.
 */
package org.talvalor.chat.core.di

import chatstate.ChatStateManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import state.ChatStateSource

object ChatStateSourceFactory : Function2<Scope, DefinitionParameters, ChatStateSource> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ChatStateSource {
    return ChatStateManager(p1.get(), p1.get())
  }
}
