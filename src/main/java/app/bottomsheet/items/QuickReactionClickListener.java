/*
 * Click handler for one reaction in a quick-reactions row, tied to its owner item and its slot
 * index. It reads the owner's listener, texts and selecteds only when clicked, so it sees their
 * contents at that moment; with no listener the click does nothing. The index must be valid in
 * both lists, or get throws.
 */
package app.bottomsheet.items;

import android.view.View;

import java.util.List;

public final class QuickReactionClickListener
        implements View.OnClickListener {
    public final int index;
    public final BaseQuickReactionsItem owner;

    public QuickReactionClickListener(BaseQuickReactionsItem owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public final void onClick(View view) {
        BaseQuickReactionsItem item = this.owner;
        int position = this.index;
        if (item.listener != null) {
            BaseQuickReactionsItem.QuickReactionListener
                    quickReactionListener = item.listener;
            List<String> texts = item.texts;
            String text = texts.get(position);
            List<Boolean> selecteds = item.selecteds;
            // Toggles the reaction: a selected one is removed, an unselected one is added.
            quickReactionListener.onReactionClicked(text, selecteds.get(position) == false);
        }
    }
}
