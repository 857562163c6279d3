/*
 * Builds a ChatStateStore with no dependencies; each invoke call returns a new instance, and the
 * parameters are ignored.
 */
package org.talvalor.chat.core.di

import chatstate.ChatStateStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChatStateStoreFactory : Function2<Scope, DefinitionParameters, ChatStateStore> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ChatStateStore {
    return ChatStateStore()
  }
}
