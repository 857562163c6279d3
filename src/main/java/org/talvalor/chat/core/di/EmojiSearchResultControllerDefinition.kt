/*
 * Koin definition that builds an EmojiSearchResultController from ResourceStrings and
 * FontProvider, both taken from the calling scope without qualifiers; it ignores its definition
 * parameters.
 */
package org.talvalor.chat.core.di

import app.util.resources.ResourceStrings
import font.FontProvider
import org.koin.core.scope.Scope
import org.talvalor.chat.features.reactions.EmojiSearchResultController
import org.koin.core.parameter.DefinitionParameters

object EmojiSearchResultControllerDefinition : Function2<Scope, DefinitionParameters, EmojiSearchResultController> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmojiSearchResultController {
        // The arguments are positional, so they must stay in the same order as the controller's
        // constructor.
        return EmojiSearchResultController(
            scope.get(ResourceStrings::class, null, null),
            scope.get(FontProvider::class, null, null)
        )
    }
}
