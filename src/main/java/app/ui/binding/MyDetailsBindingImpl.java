package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.prilerex.R;

public class MyDetailsBindingImpl extends MyDetailsBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * The initializer runs after the super constructor returns; invalidateAll() at the end of construction
     * then sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBackButton, 1);
        sparseIntArray.put(R.id.tvMyDetails, 2);
        sparseIntArray.put(R.id.ivLogOut, 3);
    }

    public MyDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root RelativeLayout and slots 1 to 3 follow sViewsWithIds, so the count of
        // 4 must grow with that map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private MyDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2]
        );

        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // When this binding is ProfileBindingImpl's header, that binding's hasPendingBindings() returns true
        // whenever this one does.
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
