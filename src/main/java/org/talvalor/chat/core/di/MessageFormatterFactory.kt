package org.talvalor.chat.core.di

import formatting.MessageFormatter
import org.koin.core.scope.Scope

object MessageFormatterFactory : Function2<Scope, qf.a_2, MessageFormatter> {
  override fun invoke(p1: Scope, p2: qf.a_2): MessageFormatter {
    // Three dependencies are resolved by parameter type, and a missing definition fails at
    // creation.
    return MessageFormatter(p1.get(), p1.get(), p1.get())
  }
}
