package org.talvalor.chat.core.di

import fonts.FontLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object FontLoaderFactory : Function2<Scope, qf.a_2, FontLoader> {
  override fun invoke(p1: Scope, p2: qf.a_2): FontLoader {
    // Gets the plain Koin context, not the AppTheme wrapper from ThemedContextWrapperFactory.
    return FontLoader(p1.androidContext())
  }
}
