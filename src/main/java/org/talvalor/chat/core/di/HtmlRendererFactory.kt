/*
 * Builds an HtmlRenderer from the Android context and one more dependency, which Koin resolves by
 * the type of the second constructor parameter.
 */
package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.message.render.HtmlRenderer

object HtmlRendererFactory : Function2<Scope, DefinitionParameters, HtmlRenderer> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): HtmlRenderer {
    return HtmlRenderer(p1.androidContext(), p1.get())
  }
}
