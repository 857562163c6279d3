/*
 * Computes a scaled width and height from the RecyclerView's current size on the first call, then
 * returns that same cached pair on later calls until cachedSize is set back to null.
 */
package app.chat.timeline;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;

import kotlin.Pair;

public final class RecyclerViewSizeCache {
    public RecyclerView recyclerView;

    public Pair<Integer, Integer> cachedSize;

    public final Pair<Integer, Integer> getSize() {
        if (this.cachedSize == null) {
            RecyclerView view = this.recyclerView;
            // A null recyclerView counts as 0 by 0, which caches (0, 0).
            int width = view == null ? 0 : view.getWidth();
            RecyclerView rv = this.recyclerView;
            int height = rv == null ? 0 : rv.getHeight();
            // Portrait: 70% of the width and 50% of the height; otherwise 50% of the width and 70% of the height.
            int scaledWidth = width >= height ? MathKt.roundToInt(((float) width) * 0.5f) : MathKt.roundToInt(((float) width) * 0.7f);
            // Example: a 1000 by 600 view takes the landscape branch and gives (500, 420).
            int scaledHeight = width >= height ? MathKt.roundToInt(((float) height) * 0.7f) : MathKt.roundToInt(((float) height) * 0.5f);
            this.cachedSize = new Pair<>(scaledWidth, scaledHeight);
        }
        return this.cachedSize;
    }
}
