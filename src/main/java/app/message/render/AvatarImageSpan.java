/*
 * Replacement span that lays out and draws a Material chip in place of its text run. getSize sets
 * the chip's bounds to its intrinsic size and stretches the line metrics around it. draw then
 * shifts the canvas so the chip's vertical centre lands on the text's centre, and paints the chip
 * there. The text view is held through a WeakReference, so the span does not keep a view alive.
 */
package app.message.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import com.google.android.material.chip.ChipDrawable;

import java.lang.ref.WeakReference;

/**
 * A pill: draws its text as a chip with the avatar as the chip's icon. The text view that shows it
 * is bound, so that a newly loaded avatar redraws it.
 */
public final class AvatarImageSpan extends ReplacementSpan {
    public final ChipDrawable displayDrawable;
    public WeakReference<TextView> textViewRef;

    public AvatarImageSpan(Context context, CharSequence name) {
        this.displayDrawable = ChipDrawable.createFromAttributes(context, null, 0, com.google.android.material.R.style.Widget_MaterialComponents_Chip_Action);
        this.displayDrawable.setText(name);
    }

    public void bind(TextView textView) {
        this.textViewRef = new WeakReference<>(textView);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = this.displayDrawable.getIntrinsicHeight();
        this.displayDrawable.setBounds(0, 0, this.displayDrawable.getIntrinsicWidth(), height);
        if (fm != null) {
            // The line grows to the chip's height, centred on the text.
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            // Example: ascent -28 and descent 8 give a centre of -10. A chip 33 high then gets
            // ascent -10-16 = -26 and descent -10+33-16 = 7. The odd pixel goes below the centre,
            // and the span is exactly 33 high.
            int centre = (textMetrics.ascent + textMetrics.descent) / 2;
            fm.ascent = fm.top = centre - height / 2;
            fm.descent = fm.bottom = centre + height - height / 2;
        }
        // draw relies on the bounds set here, so getSize must run before draw; until then the
        // bounds are empty.
        return this.displayDrawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
        // y is the baseline, and the text's centre offset is negative, so centre lies above the
        // baseline. Subtracting half the chip's height in the translate gives the chip's top edge.
        int centre = y + (textMetrics.ascent + textMetrics.descent) / 2;
        // save and restore keep this translation from shifting whatever the line draws after the
        // chip.
        canvas.save();
        canvas.translate(x, centre - this.displayDrawable.getBounds().height() / 2f);
        this.displayDrawable.draw(canvas);
        canvas.restore();
    }
}
