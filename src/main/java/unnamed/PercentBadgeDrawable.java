/*
 * Badge drawable that shows an integer followed by a percent sign, centred in its bounds. It uses
 * one line for up to two characters and two lines otherwise. The constructor measures the number's
 * text bounds once, and draw uses that height to place the baselines.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class PercentBadgeDrawable extends TextBadgeDrawable {
    public final  boolean isLongText;
    public final int gap;

    public PercentBadgeDrawable(int i) {
        super();

        // One dp in pixels; it lifts the number above the centre and separates the two lines.
        this.gap = ViewUtils.dpToPx(1);
        String percent = String.valueOf(i);
        this.text = percent;
        this.invalidateSelf();
        this.paint.getTextBounds(percent, 0, percent.length(), textBounds);
        // numbers with more than two digits put the percent sign on a second line
        this.isLongText = text.length() > 2;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (isLongText) {
            float x = getBounds().left + (float)getBounds().width() / 2.0F;
            float y = (float)getBounds().top + (float)getBounds().height() / 2.0F - (float)gap;
            // Example: bounds top 0, height 40, text height 10 and gap 2 put the number's baseline
            // at 18 and the percent sign's at 30.
            float percentY = y + (float)textBounds.height() + (float)gap;
            canvas.drawText(text, x, y, paint);
            canvas.drawText("%", x, percentY, paint);
        } else {
            float x = getBounds().left + (float)getBounds().width() / 2.0F;
            // Adding half the text height centres the glyphs: height 40 and text height 10 give a
            // baseline at 25.
            float y = (float)getBounds().top + (float)getBounds().height() / 2.0F + (float) textBounds.height() / 2.0F;
            canvas.drawText(text + "%", x, y, paint);
        }
    }

    @Override
    public final Drawable.Callback getCallback() {
        // Returning null means invalidateSelf, which looks up the callback through getCallback,
        // reaches no view.
        return null;
    }

}
