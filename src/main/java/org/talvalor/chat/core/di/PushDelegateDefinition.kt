/*
 * Binds the PushDelegate interface to a ChatFCMServiceDelegate built only from the Android context
 * registered with Koin. It ignores its definition parameters and needs an Android context to have
 * been registered at startup.
 */
package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import org.talvalor.chat.features.push.ChatFCMServiceDelegate
import org.koin.core.parameter.DefinitionParameters
import push.PushDelegate
import org.koin.android.ext.koin.androidContext

object PushDelegateDefinition : Function2<Scope, DefinitionParameters, PushDelegate> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PushDelegate {
        return ChatFCMServiceDelegate(
            scope.androidContext()
        )
    }
}
