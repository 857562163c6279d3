package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import org.talvalor.chat.features.push.ChatFCMServiceDelegate
import qf.a_2
import push.PushDelegate
import sd.f_2

object PushDelegateDefinition : Function2<Scope, a_2, PushDelegate> {
    override fun invoke(scope: Scope, parameters: a_2): PushDelegate {
        // Callers asking for PushDelegate receive the ChatFCMServiceDelegate implementation;
        // parameters are unused.
        return ChatFCMServiceDelegate(
            f_2.d(scope)
        )
    }
}
