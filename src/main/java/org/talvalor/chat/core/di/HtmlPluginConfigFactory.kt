/*
 * Builds an HtmlPluginConfig from the Android context and three more scope lookups; if any of
 * their types has no definition in Koin, resolution fails.
 */
package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.message.render.HtmlPluginConfig

object HtmlPluginConfigFactory : Function2<Scope, DefinitionParameters, HtmlPluginConfig> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): HtmlPluginConfig {
    return HtmlPluginConfig(p1.androidContext(), p1.get(), p1.get(), p1.get())
  }
}
