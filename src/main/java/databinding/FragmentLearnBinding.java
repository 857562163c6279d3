/*
 * Subclasses pass the ids whose order fixes each view's slot; the constructor casts slots 1 to 4
 * into typed fields once.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.talvalor.commonui.views.EmptyStateView;

/** fragment_learn: the course list in its pull-to-refresh layout, the spinner and the empty state. */
public abstract class FragmentLearnBinding extends LayoutBinding {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final EmptyStateView emptyStateView;

    protected FragmentLearnBinding(DataBindingComponent bindingComponent, View root, SparseIntArray viewsWithIds) {
        // The count of 5 is the root in slot 0 plus the four views.
        super(bindingComponent, root, 5, viewsWithIds);
        // The slots follow the id order in FragmentLearnBindingImpl; reordering the ids there
        // would make these casts throw ClassCastException.
        this.swipeRefreshLayout = (SwipeRefreshLayout) views[1];
        this.recyclerView = (RecyclerView) views[2];
        this.progressBar = (ProgressBar) views[3];
        this.emptyStateView = (EmptyStateView) views[4];
    }
}
