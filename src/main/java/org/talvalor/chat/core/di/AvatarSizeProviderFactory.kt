/*
 * Koin definition function that builds an AvatarSizeProvider, taking its one constructor
 * dependency from the scope by type and ignoring the definition parameters.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.helper.AvatarSizeProvider

object AvatarSizeProviderFactory : Function2<Scope, DefinitionParameters, AvatarSizeProvider> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): AvatarSizeProvider {
    return AvatarSizeProvider(p1.get())
  }
}
