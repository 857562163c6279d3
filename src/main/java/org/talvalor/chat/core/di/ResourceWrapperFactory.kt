/*
 * Wraps the Resources of the Android context registered at Koin start-up in a ResourceWrapper;
 * only the Resources are passed, not the context itself.
 */
package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import wrappers.ResourceWrapper

object ResourceWrapperFactory : Function2<Scope, DefinitionParameters, ResourceWrapper> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ResourceWrapper {
    return ResourceWrapper(p1.androidContext().resources)
  }
}
