/*
 * Finds item_pathway's two text views once, when the binding is built, and keeps them as typed
 * fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.prilerex.R;

/** item_pathway: a pathway's name and description. */
public class ItemPathwayBindingImpl extends LayoutBinding {

    public final TextView pathwayName;

    public final TextView pathwayDescription;

    public ItemPathwayBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 3 is the root and two views; pathwayName gets slot 1 and pathwayDescription
        // slot 2.
        super(bindingComponent, view, 3, ids(R.id.pathwayName, R.id.pathwayDescription));
        this.pathwayName = (TextView) views[1];
        this.pathwayDescription = (TextView) views[2];
    }
}
