/*
 * Builds ChatPreferences from the Android context registered with Koin; androidContext() fails
 * when Koin was started without one, and the parameters are ignored.
 */
package org.talvalor.chat.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import preferences.ChatPreferences

object ChatPreferencesFactory : Function2<Scope, DefinitionParameters, ChatPreferences> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): ChatPreferences {
    return ChatPreferences(p1.androidContext())
  }
}
