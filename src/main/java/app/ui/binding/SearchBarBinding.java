/*
 * Abstract binding base shared by two layouts. One constructor takes a back button, a search view
 * and a title; the other takes a recycler view, a sliding pane layout and a title. Both keep the
 * root layout, and contentView holds whichever SearchView or SlidingPaneLayout was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    /**
     * Typed as Object so that one field can hold either a SearchView or a SlidingPaneLayout.
     * Callers must cast it to the type of the layout they inflated.
     */
    public final Object contentView;


    public SearchBarBinding(Object dataBinding, View view, int i, ImageView ivBackButton, RelativeLayout rootView, SearchView searchView, TextView tvSearchTitle) {
        super(dataBinding, view, i);
        this.rootLayout = rootView;
        this.contentView = searchView;
    }

    public SearchBarBinding(Object dataBinding,
                                View view,
                                int i,
                               RecyclerView recyclerView,
                               RelativeLayout rootView,
                               SlidingPaneLayout slidingPaneLayout,
                              TextView tvSearchTitle) {
        super(dataBinding, view, i);
        this.rootLayout = rootView;
        this.contentView = slidingPaneLayout;

    }


}
