/*
 * Builds a ThemedContextWrapper over a ContextThemeWrapper that applies R.style.AppTheme to the
 * registered Android context, so theme attributes read through it resolve against that style.
 */
package org.talvalor.chat.core.di

import android.view.ContextThemeWrapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.prilerex.R
import themed.ThemedContextWrapper

object ThemedContextWrapperFactory : Function2<Scope, DefinitionParameters, ThemedContextWrapper> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ThemedContextWrapper {
    return ThemedContextWrapper(
      ContextThemeWrapper(
        p1.androidContext(), R.style.AppTheme
      )
    )
  }
}
