/*
 * A data binding class for a layout with no variables and no bound child views. It only registers
 * itself on the root view, so every binding hook does nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.prilerex.R;

/**
 * Binds item_class, a live class's row: its root only, as nothing binds views inside it.
 */
public class ClassItemBinding extends ViewDataBinding {

    public ClassItemBinding(DataBindingComponent bindingComponent, View view) {
        // No observable fields are tracked, so onFieldChange has nothing to report and returns
        // false.
        super(bindingComponent, view, 0);
        ((View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]).setTag(null);
        // Tags the root with this binding so that data binding's lookup by view finds it later;
        // the root's layout tag was cleared first.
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
