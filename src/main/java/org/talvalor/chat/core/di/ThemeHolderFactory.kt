package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import theming.ThemeHolder

object ThemeHolderFactory : Function2<Scope, qf.a_2, ThemeHolder> {
  override fun invoke(p1: Scope, p2: qf.a_2): ThemeHolder {
    // Its single dependency is resolved by parameter type from the same scope.
    return ThemeHolder(p1.get())
  }
}
