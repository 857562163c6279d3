package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import router.ChatEnvironment

object ChatEnvironmentFactory : Function2<Scope, qf.a_2, ChatEnvironment> {
  override fun invoke(p1: Scope, p2: qf.a_2): ChatEnvironment {
    // Bound to the Koin Android context, and fails if Koin was started without one.
    return ChatEnvironment(p1.androidContext())
  }
}
