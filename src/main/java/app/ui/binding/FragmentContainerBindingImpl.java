/*
 * Concrete binding for a layout with one mapped view, a fragment container, and with no variables
 * or observables. The constructor maps the view tree once, tags the root with this binding and
 * calls invalidateAll(), which sets one dirty bit and requests a rebind. executeBindings() only
 * clears the flag, so hasPendingBindings() is true from construction until the first execution.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.prilerex.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    /**
     * Starts at -1 with every bit set. invalidateAll() in the constructor then sets it to 1, and executeBindings() clears it
     * to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings with a count of 1 and no id table returns a one-slot array whose slot 0 is
        // the root, cast here to FragmentContainerView.
        super(bindingComponent, view, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        androidx.fragment.app.FragmentContainerView fragmentContainerView = this.fragmentContainer;
        fragmentContainerView.setTag(null);

        // Storing this binding under R.id.dataBinding lets the data binding library find it again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Every read and write of dirtyFlags is synchronized on this binding, so a rebind on one
        // thread cannot interleave with invalidateAll() on another.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
