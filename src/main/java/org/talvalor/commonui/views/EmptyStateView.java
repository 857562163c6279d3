/*
 * Shows an empty-state block of title, description and illustration inflated from a layout. It
 * switches all three between a no-content variant and an error variant whenever setState is
 * called.
 */
package org.talvalor.commonui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.prilerex.R;

public final class EmptyStateView extends ConstraintLayout {

    /**
     * Starts as NO_CONTENT, but the constructor does not apply it, so until setState runs the
     * children show whatever the inflated layout holds.
     */
    public State state = State.NO_CONTENT;

    public EmptyStateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        // Inflates straight into this view, so the findViewById lookups in setState resolve
        // against its own children.
        inflate(context, R.layout.empty_state, (ViewGroup)this);
    }

    public final State getState() {
        return this.state;
    }

    public final void setState(State value) {
        this.state = value;
        // Each branch rewrites all three children, so switching from ERROR back to NO_CONTENT
        // leaves no leftover text or image. A null value throws NullPointerException, because a
        // switch on an enum reads its ordinal.
        switch(value) {
            case NO_CONTENT:
                ((TextView)this.findViewById(R.id.emptyStateDescription)).setText((CharSequence)this.getContext().getString(R.string.empty_state_no_content_description));
                ((TextView)this.findViewById(R.id.emptyStateTitle)).setText((CharSequence)this.getContext().getString(R.string.empty_state_no_content_title));
                ((ImageView)this.findViewById(R.id.emptyStateImage)).setImageResource(R.drawable.illus_no_content);
                break;
            case ERROR:
                ((TextView)this.findViewById(R.id.emptyStateDescription)).setText((CharSequence)this.getContext().getString(R.string.empty_state_error_description));
                ((TextView)this.findViewById(R.id.emptyStateTitle)).setText((CharSequence)this.getContext().getString(R.string.empty_state_error_title));
                ((ImageView)this.findViewById(R.id.emptyStateImage)).setImageResource(R.drawable.illus_no_internet);
        }

    }

    public enum State {
        NO_CONTENT,
        ERROR;
    }
}
