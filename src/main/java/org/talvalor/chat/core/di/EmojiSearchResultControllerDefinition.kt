package org.talvalor.chat.core.di

import app.util.resources.ResourceStrings
import fonts.FontProvider
import org.koin.core.scope.Scope
import org.talvalor.chat.features.reactions.EmojiSearchResultController
import qf.a_2

/**
 * Ignores definition parameters; needs unqualified ResourceStrings and FontProvider bindings in
 * the resolving scope or resolution fails.
 */
object EmojiSearchResultControllerDefinition : Function2<Scope, a_2, EmojiSearchResultController> {
    override fun invoke(scope: Scope, parameters: a_2): EmojiSearchResultController {
        return EmojiSearchResultController(
            scope.get(ResourceStrings::class, null, null),
            scope.get(FontProvider::class, null, null)
        )
    }
}
