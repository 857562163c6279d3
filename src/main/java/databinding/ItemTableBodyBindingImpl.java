/*
 * Wraps a layout's root in LayoutBinding, which tags that root with this binding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds the root of its layout; no view in it is bound. */
public class ItemTableBodyBindingImpl extends LayoutBinding {

    public ItemTableBodyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // A count of 1 with no ids maps slot 0, the root, alone.
        super(bindingComponent, view, 1, null);
    }
}
