/*
 * Builds a ResourcesHelper from the Resources of the Koin-registered Android context;
 * androidContext() fails when Koin was started without one.
 */
package org.talvalor.chat.core.di

import helpers.ResourcesHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResourcesHelperFactory : Function2<Scope, DefinitionParameters, ResourcesHelper> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ResourcesHelper {
    return ResourcesHelper(p1.androidContext().resources)
  }
}
