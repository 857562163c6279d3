/*
 * Abstract binding base that accepts five TextViews and keeps only the first one, as titleText.
 * The other four are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView titleText;

    public SimpleTextBinding(Object obj, View view, int i, TextView textView, TextView detailTextView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.titleText = textView;
    }


}
