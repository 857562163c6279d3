/*
 * Concrete binding for the search bar layout, built through the SearchView constructor of
 * SearchBarBinding. A static table assigns ids to slots 1 to 3. mapBindings fills a four-slot
 * array whose slot 0 is the RelativeLayout root, and the constructor tags that root with this
 * binding and invalidates it. No variables or observables are bound, so a rebind only clears
 * dirtyFlags, and hasPendingBindings() reports whether the flag is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.prilerex.R;

public class SearchBarBindingImpl extends SearchBarBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the indexes cast in the private constructor: slot 1 is the
        // ImageView, slot 2 the TextView and slot 3 the SearchView.
        sparseIntArray.put(R.id.ivBackButton, 1);
        sparseIntArray.put(R.id.tvSearchTitle, 2);
        sparseIntArray.put(R.id.searchView, 3);
    }
    public long dirtyFlags;

    public SearchBarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 4 covers slot 0, the root, plus the three id slots. Adding an id at slot 4
        // would require raising this count to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[0],
                (SearchView) bindings[3],
                (TextView) bindings[2]
        );
        // Becomes 1 when invalidateAll() runs at the end of construction; executeBindings() later sets it to 0.
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding lets the data binding library find it again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound.
        return false;
    }
}
