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
     * Typed by the included header layout; ProfileBindingImpl fills it from slot 2.
     */
    public final MyDetailsBinding headerProfile;

    public final ImageView profileImage;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView serverUrlValue;
    public final AppCompatEditText emailInput;

    public final AppCompatEditText nameInput;

    public final TextView savedFileText;

    public final MaterialButton viewAllButton;
    /**
     * Only some arguments are kept. textView2, materialButton2, materialButton3, textView3,
     * imageView2, textView4 and textView5 are dropped.
     */
    public ProfileBinding(Object obj, View view, int i, TextView appVersionText,
                             TextView textView2,
                             MaterialButton editButton,
                             MaterialButton materialButton2,
                             MaterialButton materialButton3,
                             Group group,
                             MyDetailsBinding included_header_profile,
                             ImageView imageView,
                             TextView textView3,
                             ImageView imageView2,
                             TextView textView4,
                             ProgressBar pb,
                             RecyclerView rv, TextView textView5, TextView textView6,
                             AppCompatEditText editTextEmail, AppCompatEditText editTextName, TextView txtPortfolio, MaterialButton btnViewall) {
        super(obj, view, i);
        // Takes the first TextView: in ProfileBindingImpl that is bindings[10], the view with id
        // appVersionTitle, not bindings[11] with id appVersionValue.
        this.appVersionTitle = appVersionText;
        this.editButton = editButton;
        this.serverUrlGroup = group;
        this.headerProfile = included_header_profile;
        this.profileImage = imageView;
        this.progressBar = pb;
        this.recyclerView =rv;
        this.serverUrlValue = textView6;
        // For example, in ProfileBindingImpl emailInput is bindings[5] (tvEmail) and nameInput is
        // bindings[4] (tvName).
        this.emailInput = editTextEmail;
        this.nameInput = editTextName;
        this.savedFileText = txtPortfolio;
        this.viewAllButton = btnViewall;
    }


}
