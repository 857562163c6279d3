package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import org.talvalor.chat.features.media.ImageContentRenderer

object ImageContentRendererFactory : Function2<Scope, qf.a_2, ImageContentRenderer> {
  override fun invoke(p1: Scope, p2: qf.a_2): ImageContentRenderer {
    // Both constructor arguments are resolved by type from the calling scope.
    return ImageContentRenderer(p1.get(), p1.get())
  }
}
