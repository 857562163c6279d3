/*
 * Koin definition that builds an EmojiRecyclerAdapter from the EmojiProvider found in the calling
 * scope. Any parameters passed to the definition are ignored.
 */
package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import org.talvalor.chat.features.reactions.EmojiRecyclerAdapter
import org.koin.core.parameter.DefinitionParameters
import emoji.EmojiProvider

object EmojiRecyclerAdapterDefinition : Function2<Scope, DefinitionParameters, EmojiRecyclerAdapter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmojiRecyclerAdapter {
        return EmojiRecyclerAdapter(scope.get(EmojiProvider::class, null, null))
    }
}
