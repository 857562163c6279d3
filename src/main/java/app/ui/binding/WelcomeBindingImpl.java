/*
 * Concrete binding for the welcome layout. A static table assigns seven view ids to slots 1 to 7.
 * mapBindings fills an eight-slot array whose slot 0 is the RelativeLayout root. The private
 * constructor passes the slots to WelcomeBinding in that class's parameter order, then tags the
 * root with this binding and invalidates it. No variables or observables are bound, so
 * executeBindings() only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.prilerex.R;

public class WelcomeBindingImpl extends WelcomeBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 (tvHello) goes to the tvHello parameter, which WelcomeBinding does not keep;
        // helloText gets slot 5 instead.
        sparseIntArray.put(R.id.tvHello, 1);
        sparseIntArray.put(R.id.tvDetail, 2);
        sparseIntArray.put(R.id.ivMeraki, 3);
        sparseIntArray.put(R.id.tvCreateAccount, 4);
        sparseIntArray.put(R.id.tvLogin, 5);
        sparseIntArray.put(R.id.tvPoweredBy, 6);
        sparseIntArray.put(R.id.progress_bar_button, 7);
    }

    public WelcomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 8 is slot 0 plus the seven id slots. Moving any id to a slot above 7 would
        // require raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows WelcomeBinding's parameters: the ImageView from slot 3, the
        // ProgressBar from slot 7, then tvCreateAccount, tvDetail, tvHello, tvLogin and
        // tvPoweredBy from slots 4, 2, 1, 5 and 6.
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (ProgressBar) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6]
        );
        // Replaced by 1 when invalidateAll() runs below. executeBindings() later sets it to 0, and hasPendingBindings() reports any nonzero
        // value.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // requestRebind() runs outside the lock, after the flag is set, so hasPendingBindings() is
        // already true when the rebind is scheduled.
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
