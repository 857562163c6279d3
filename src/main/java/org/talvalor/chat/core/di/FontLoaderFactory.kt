/*
 * Builds a FontLoader from the Android context registered with Koin; the definition parameters
 * passed at lookup time are not read.
 */
package org.talvalor.chat.core.di

import font.FontLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FontLoaderFactory : Function2<Scope, DefinitionParameters, FontLoader> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): FontLoader {
    return FontLoader(p1.androidContext())
  }
}
