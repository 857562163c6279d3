/*
 * Builds ThemedResources from the Resources of the Android context registered at Koin start-up; it
 * gets only the Resources, with no Theme attached.
 */
package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import themed.ThemedResources

object ThemedResourcesFactory : Function2<Scope, DefinitionParameters, ThemedResources> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ThemedResources {
    return ThemedResources(p1.androidContext().resources)
  }
}
