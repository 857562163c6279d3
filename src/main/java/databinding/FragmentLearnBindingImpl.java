/*
 * Passes fragment_learn's four view ids to FragmentLearnBinding in the order its casts expect.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.prilerex.R;

public class FragmentLearnBindingImpl extends FragmentLearnBinding {

    public FragmentLearnBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The order of the ids here gives slots 1 to 4.
        super(bindingComponent, view, ids(R.id.swipeRefreshLayout, R.id.recyclerView, R.id.progressBar, R.id.emptyStateView));
    }
}
