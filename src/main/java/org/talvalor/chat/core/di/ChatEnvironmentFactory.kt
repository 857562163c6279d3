/*
 * Builds a ChatEnvironment from the Android context registered with Koin; each invoke call
 * constructs a new instance, and the definition parameters are never read.
 */
package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import router.ChatEnvironment

object ChatEnvironmentFactory : Function2<Scope, DefinitionParameters, ChatEnvironment> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ChatEnvironment {
    return ChatEnvironment(p1.androidContext())
  }
}
