/*
 * A data binding class exposing the row's root and its file name TextView. The public constructor
 * maps the views, then the private one stores them; nothing is bound, so the hooks are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.prilerex.R;

/**
 * Binds item_saved_file: the clickable row (the root, slot 0) and the file's name in it (slot 1).
 */
public class SavedFileItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the fileName id to slot 1 of the bindings array; the root takes slot 0, hence the
        // size of 2.
        sViewsWithIds.put(R.id.fileName, 1);
    }

    public final View container;

    public final TextView fileName;

    public SavedFileItemBinding(DataBindingComponent bindingComponent, View view) {
        // The mapping runs in the this(...) argument because Java requires the super call to come
        // first in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private SavedFileItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (View) bindings[0];
        this.fileName = (TextView) bindings[1];
        // Clears the root's layout tag, then tags the root with this binding so it can be found
        // from the view.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
