package org.talvalor.chat.core.di

import org.koin.core.scope.Scope
import org.talvalor.chat.features.reactions.EmojiRecyclerAdapter
import qf.a_2
import emoji.EmojiProvider

object EmojiRecyclerAdapterDefinition : Function2<Scope, a_2, EmojiRecyclerAdapter> {
    override fun invoke(scope: Scope, parameters: a_2): EmojiRecyclerAdapter {
        // The adapter's only dependency is the EmojiProvider bound in the resolving scope.
        return EmojiRecyclerAdapter(scope.get(EmojiProvider::class, null, null))
    }
}
