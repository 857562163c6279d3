/*
 * Subclasses give a view count and an id-to-slot map, and mapBindings fills the views array in one
 * walk of the layout. Subclasses then cast its entries into typed fields, and every variable hook
 * reports nothing to do.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.prilerex.R;

/**
 * A binding of a learn layout that declares no variables: its views are mapped once (the root at
 * slot 0, the views with ids from slot 1) and nothing is left to execute.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    protected final Object[] views;

    protected LayoutBinding(DataBindingComponent bindingComponent, View root, int count, SparseIntArray viewsWithIds) {
        // Mapping inside this(...) lets the array exist before the final field is set; the null
        // means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, count, null, viewsWithIds));
    }

    private LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.views = views;
        // Clears the layout's own tag on the root before the root takes the dataBinding tag.
        root.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(R.id.dataBinding, this);
    }

    /** The ids of the views a layout binds, in slot order from 1. */
    protected static SparseIntArray ids(int... viewIds) {
        SparseIntArray slots = new SparseIntArray(viewIds.length);
        for (int i = 0; i < viewIds.length; i++) {
            // For example, ids(a, b) puts a in slot 1 and b in slot 2, leaving slot 0 for the
            // root.
            slots.put(viewIds[i], i + 1);
        }
        return slots;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false because this binding knows no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
