/*
 * Koin definition that builds a ViewReactionsEpoxyController from ResourceStrings and a
 * ReactionFormatter, both taken from the calling scope without qualifiers. Its definition
 * parameters are unused.
 */
package org.talvalor.chat.core.di

import app.util.resources.ResourceStrings
import font.ReactionFormatter
import org.koin.core.scope.Scope
import org.talvalor.chat.features.home.room.detail.timeline.reactions.ViewReactionsEpoxyController
import org.koin.core.parameter.DefinitionParameters

object ViewReactionsEpoxyControllerDefinition : Function2<Scope, DefinitionParameters, ViewReactionsEpoxyController> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewReactionsEpoxyController {
        // The arguments are positional and follow the controller's constructor order: the strings
        // first, then the reaction formatter.
        return ViewReactionsEpoxyController(
            scope.get(ResourceStrings::class, null, null),
            scope.get(ReactionFormatter::class, null, null)
        )
    }
}
