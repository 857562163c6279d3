package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.prilerex.R;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    /**
     * Starts at -1 with every bit set. e() in the constructor then sets it to 1, and a() clears it
     * to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentContainerBindingImpl(androidx.databinding.c_2 bindingComponent, View view) {
        // With null includes and ids and a count of 1, slot 0 is the container itself.
        super(bindingComponent, view, 0, (FragmentContainerView) ViewDataBinding.h(bindingComponent, view, 1, null, null)[0]);
        androidx.fragment.app.FragmentContainerView fragmentContainerView = this.fragmentContainer;
        fragmentContainerView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        e();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean d() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j();
    }
}
