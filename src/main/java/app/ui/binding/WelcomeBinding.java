/*
 * Abstract binding base for a welcome layout. It receives seven views and keeps three of them in
 * public final fields. WelcomeBindingImpl passes the views by slot, so the parameter order here
 * must match the casts there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBinding extends ViewDataBinding {

    public final TextView createAccountButton;

    public final TextView helloText;

    public final ProgressBar progressBar;
    public WelcomeBinding(Object obj, View view, int i, ImageView ivMeraki, ProgressBar progressBar,
                             TextView tvCreateAccount, TextView tvDetail,
                             TextView tvHello, TextView tvLogin,
                             TextView tvPoweredBy) {
        super(obj, view, i);
        this.createAccountButton = tvCreateAccount;
        this.progressBar = progressBar;
        // helloText holds tvLogin, which WelcomeBindingImpl takes from slot 5.
        this.helloText= tvLogin;

    }


}
