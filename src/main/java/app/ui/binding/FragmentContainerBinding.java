/*
 * Abstract data-binding base that keeps the layout's fragment container view in one public final
 * field and hands the remaining arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(Object obj, View view, int i, androidx.fragment.app.FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }
}
