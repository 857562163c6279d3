package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.talvalor.chat.features.media.ImageContentRenderer

object ImageContentRendererFactory : Function2<Scope, DefinitionParameters, ImageContentRenderer> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ImageContentRenderer {
    // Takes nothing from the scope: Glide loads the media through the app's Glide module.
    return ImageContentRenderer()
  }
}
