/*
 * Abstract binding base for a details header that keeps the back button, the logout button and the
 * root layout in public fields. The title TextView argument is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyDetailsBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView logoutButton;
    public final RelativeLayout rootLayout;

    public MyDetailsBinding(Object dataBinding, View view, int i, ImageView back, ImageView logout, RelativeLayout root, TextView tvMyDetails) {
        super(dataBinding, view, i);
        this.backButton = back;
        this.logoutButton = logout;
        this.rootLayout =root;
    }




}
