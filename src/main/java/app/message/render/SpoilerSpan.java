/*
 * Clickable span that hides spoiler text until it is tapped. While hidden, the text is painted
 * over the spoiler background. Once shown, the text gets the primary text colour over the block
 * background. Each click flips the state and redraws the view.
 */
package app.message.render;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.prilerex.R;

import app.theme.ColorProvider;

public final class SpoilerSpan extends ClickableSpan {
    public final ColorProvider colorProvider;
    public boolean spoilerHidden;

    public SpoilerSpan(ColorProvider colorProvider) {
        Intrinsics.checkNotNullParameter(colorProvider, "colorProvider");
        this.colorProvider = colorProvider;
        // Spans start hidden.
        this.spoilerHidden = true;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        this.spoilerHidden = !this.spoilerHidden;
        // Invalidating the view makes updateDrawState run again with the new state.
        view.invalidate();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        int i;
        Intrinsics.checkNotNullParameter(textPaint, "tp");
        if (this.spoilerHidden) {
            textPaint.bgColor = this.colorProvider.getColor(R.color.spoiler_background_color);
            // A colour of 0 is fully transparent, so the text cannot be seen over the spoiler
            // background.
            i = 0;
        } else {
            textPaint.bgColor = this.colorProvider.getColor(R.color.block_background_color);
            i = this.colorProvider.getColorFromAttribute(R.attr.textPrimary);
        }
        textPaint.setColor(i);
    }
}
