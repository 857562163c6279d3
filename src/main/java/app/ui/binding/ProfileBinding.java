/*
 * Abstract binding base for a profile screen. It receives every mapped view of the layout,
 * including the binding of an included header, and keeps twelve of them in public final fields.
 * ProfileBindingImpl supplies the views from its mapped array by slot, so the parameter order here
 * must match the casts there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileBinding extends ViewDataBinding {

    public final TextView appVersionTitle;

    public final MaterialButton editButton;

    public final Group serverUrlGroup;

    /**
     * This field holds the included header's own binding, not a view. ProfileBindingImpl forwards
     * executeBindings(), invalidateAll() and its pending-bindings check to it.
     */
    public final MyDetailsBinding headerProfile;

    public final ImageView profileImage;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView serverUrlValue;
    /**
     * emailInput and nameInput take editTextEmail and editTextName, which ProfileBindingImpl fills
     * from slots 5 and 4, mapped from R.id.tvEmail and R.id.tvName.
     */
    public final AppCompatEditText emailInput;

    public final AppCompatEditText nameInput;

    public final TextView savedFileText;

    public final MaterialButton viewAllButton;
    /**
     * Only some arguments are kept. appVersionValue, btnPrivacyPolicy, exploreOpportunity,
     * opportunityDescription, opportunityImage, opportunityTitle and serverUrlTitle are dropped.
     */
    public ProfileBinding(Object obj, View view, int i, TextView appVersionTitle,
                             TextView appVersionValue,
                             MaterialButton editButton,
                             MaterialButton btnPrivacyPolicy,
                             MaterialButton exploreOpportunity,
                             Group group,
                             MyDetailsBinding included_header_profile,
                             ImageView imageView,
                             TextView opportunityDescription,
                             ImageView opportunityImage,
                             TextView opportunityTitle,
                             ProgressBar pb,
                             RecyclerView rv, TextView serverUrlTitle, TextView serverUrlValue,
                             AppCompatEditText editTextEmail, AppCompatEditText editTextName, TextView txtPortfolio, MaterialButton btnViewall) {
        super(obj, view, i);
        this.appVersionTitle = appVersionTitle;
        this.editButton = editButton;
        this.serverUrlGroup = group;
        this.headerProfile = included_header_profile;
        this.profileImage = imageView;
        this.progressBar = pb;
        this.recyclerView =rv;
        this.serverUrlValue = serverUrlValue;
        this.emailInput = editTextEmail;
        this.nameInput = editTextName;
        // savedFileText holds txtPortfolio, filled from slot 16 (R.id.tvSavedFile). viewAllButton
        // comes from slot 17 (R.id.tvViewAll).
        this.savedFileText = txtPortfolio;
        this.viewAllButton = btnViewall;
    }


}
