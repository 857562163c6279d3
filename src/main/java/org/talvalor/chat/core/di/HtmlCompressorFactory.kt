package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import app.message.render.HtmlCompressor

object HtmlCompressorFactory : Function2<Scope, qf.a_2, HtmlCompressor> {
  override fun invoke(p1: Scope, p2: qf.a_2): HtmlCompressor {
    // Takes no dependencies, so it never waits on another definition being registered.
    return HtmlCompressor()
  }
}
