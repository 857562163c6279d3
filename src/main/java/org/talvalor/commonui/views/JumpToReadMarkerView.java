package org.talvalor.commonui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.prilerex.R;

/**
 * A bar, painted in the notification accent colour, with a jump label and a close icon. Taps on
 * either one are forwarded to a single host callback.
 */
public final class JumpToReadMarkerView extends RelativeLayout{

    public JumpToReadMarkerCallback callback;

    public JumpToReadMarkerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(this.getContext(), R.layout.view_jump_to_read_marker, this);
        this.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.notification_accent_color));
        ((TextView)this.findViewById(R.id.jumpToReadMarkerLabelView)).setOnClickListener(v -> {
            // With no callback set, a tap is ignored rather than failing.
            if (callback != null) {
                callback.onJumpClicked();
            }
        });
        ((ImageView)this.findViewById(R.id.closeJumpToReadMarkerView)).setOnClickListener(v -> {
            if (callback != null) {
                callback.onCloseClicked();
            }
        });
    }

    public final JumpToReadMarkerCallback getCallback() {
        return callback;
    }

    public final void setCallback(JumpToReadMarkerCallback callback) {
        this.callback = callback;
    }

    /**
     * A tap on the label calls onJumpClicked and a tap on the close icon calls onCloseClicked. The
     * view neither hides nor changes itself on either tap; any reaction belongs to the
     * implementer.
     */
    public interface JumpToReadMarkerCallback {
        void onJumpClicked();

        void onCloseClicked();
    }

}
