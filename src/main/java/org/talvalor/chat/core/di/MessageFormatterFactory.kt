/*
 * Builds a MessageFormatter from three scope lookups, each typed by the matching constructor
 * parameter; the definition parameters are unused.
 */
package org.talvalor.chat.core.di

import formatting.MessageFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessageFormatterFactory : Function2<Scope, DefinitionParameters, MessageFormatter> {
  override fun invoke(p1: Scope, p2: DefinitionParameters): MessageFormatter {
    return MessageFormatter(p1.get(), p1.get(), p1.get())
  }
}
