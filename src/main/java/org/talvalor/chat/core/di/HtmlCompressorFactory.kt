/*
 * Builds an HtmlCompressor with no constructor arguments; nothing is taken from the scope or from
 * the definition parameters.
 */
package org.talvalor.chat.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.message.render.HtmlCompressor

object HtmlCompressorFactory : Function2<Scope, DefinitionParameters, HtmlCompressor> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): HtmlCompressor {
    return HtmlCompressor()
  }
}
