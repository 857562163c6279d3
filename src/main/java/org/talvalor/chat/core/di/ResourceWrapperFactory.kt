package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import wrappers.ResourceWrapper

object ResourceWrapperFactory : Function2<Scope, qf.a_2, ResourceWrapper> {
  override fun invoke(p1: Scope, p2: qf.a_2): ResourceWrapper {
    // Only the Resources of the Koin context is handed over, not the context itself.
    return ResourceWrapper(p1.androidContext().resources)
  }
}
