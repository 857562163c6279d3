/*
 * Concrete binding for the profile layout. A static table maps view ids to slots of a 21-slot
 * array; slot 2 is filled by an included header layout. The constructor hands the slots to
 * ProfileBinding in that class's parameter order. Dirty tracking is layered: invalidateAll(),
 * executeBindings() and hasPendingBindings() each handle this binding's dirtyFlags and then
 * forward to headerProfile. No variables or observable fields are bound, so a rebind only clears
 * the flag and lets the header run its pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.prilerex.R;

public class ProfileBindingImpl extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;


    static {
        // The 21 here, the slots in sViewsWithIds and the count passed to mapBindings() must agree. Slots
        // run from 0 to 20, so adding a view means raising all of them together.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includes;
        // setIncludes(1, ...) declares that the view in slot 1, the ConstraintLayout, contains the
        // include tagged component_header_profile. That include's binding goes into slot 2 and is
        // inflated from R.layout.component_header_profile.
        includes.setIncludes(1,
                new String[]{"component_header_profile"},
                new int[]{2},
                new int[]{R.layout.component_header_profile});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 20 come from this id table. Slots 0 and 1 are not listed here; the
        // constructor casts them to NestedScrollView and ConstraintLayout.
        sparseIntArray.put(R.id.ivProfile, 3);
        sparseIntArray.put(R.id.tvName, 4);
        sparseIntArray.put(R.id.tvEmail, 5);
        sparseIntArray.put(R.id.btnEdit, 6);
        sparseIntArray.put(R.id.groupServerUrl, 7);
        sparseIntArray.put(R.id.serverUrlTitle, 8);
        sparseIntArray.put(R.id.serverUrlValue, 9);
        sparseIntArray.put(R.id.appVersionTitle, 10);
        sparseIntArray.put(R.id.appVersionValue, 11);
        sparseIntArray.put(R.id.opportunityTitle, 12);
        sparseIntArray.put(R.id.opportunityDescription, 13);
        sparseIntArray.put(R.id.opportunityImage, 14);
        sparseIntArray.put(R.id.explore_opportunity, 15);
        sparseIntArray.put(R.id.tvSavedFile, 16);
        sparseIntArray.put(R.id.tvViewAll, 17);
        sparseIntArray.put(R.id.recyclerview, 18);
        sparseIntArray.put(R.id.progress_bar_button, 19);

        sparseIntArray.put(R.id.btnPrivacyPolicy, 20);

    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once, using sIncludes and sViewsWithIds, and returns the
        // 21-element array that the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on here.
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument is ViewDataBinding's local field count. It is 1 here, where the other
        // bindings in this package pass 0.
        super(bindingComponent, view, 1,
                (TextView) bindings[10],
                (TextView) bindings[11],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[20],
                (MaterialButton) bindings[15],
                (Group) bindings[7],
                (MyDetailsBinding) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[13],
                (ImageView) bindings[14],
                (TextView) bindings[12],
                (ProgressBar) bindings[19],
                (RecyclerView) bindings[18],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[4],
                (TextView) bindings[16],
                (MaterialButton) bindings[17]
        );
        // dirtyFlags has no initializer, so it is set to -1 after super returns. The
        // invalidateAll() call at the end of this constructor then replaces -1 with 2.
        this.dirtyFlags = -1L;
        MyDetailsBinding headerBinding = this.headerProfile;

        // headerProfile must be non-null. It is guarded here but used unguarded in executeBindings(), hasPendingBindings() and
        // invalidateAll(), and invalidateAll() runs at the end of this constructor.
        if (headerBinding != null) {
            // setContainedBinding registers this binding as the header's container, so a rebind
            // that the header requests goes through this binding.
            setContainedBinding(headerBinding);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after the flag is cleared and outside the lock, so the header's own synchronized
        // block is never nested inside this one.
        this.headerProfile.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock. A clean parent still reports pending work while the
        // header is dirty, for example after the header's own invalidateAll() has set its flag to
        // 1.
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2, not 1 as in the other bindings; the header is then reset through its own
            // invalidateAll().
            this.dirtyFlags = 2L;
        }
        // Runs after this flag is set and before requestRebind(). By the time a rebind is
        // scheduled, both this binding and the header report pending bindings.
        this.headerProfile.invalidateAll();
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
