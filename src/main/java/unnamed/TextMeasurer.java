/*
 * Measures a string's width and ascent with a TextPaint and caches both until the dirty flag is
 * set. setStyle applies a new TextStyle's font and style to the paint, marks the cache dirty and
 * asks the owning view to lay out again. The next getTextWidth call then remeasures.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer
{
    public final TypefaceCallback callback;
    public final TextPaint paint;
    public TextStyle style;
    public boolean dirty;
    public float width;
    public float ascent;
    /**
     * Held weakly so the measurer does not keep its owner view alive; get() may return null, and
     * each use checks for that.
     */
    public WeakReference viewRef;

    public TextMeasurer(TextView2 owner) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.callback = new TypefaceCallback(1, this);
        this.dirty = true;
        viewRef = new WeakReference(null);
        this.viewRef = new WeakReference(owner);
    }

    public final float getTextWidth(String text) {
        // The cache is not keyed by text, so a different string gets the old width until dirty is
        // set again.
        if (!this.dirty)
            return this.width;
        measure(text);
        return this.width;
    }

    public final void measure(String text) {
        float width = 0.0f;
        TextPaint paint = this.paint;
        // Null text measures as width 0 and ascent 0.
        this.width = text == null ? 0.0f : paint.measureText((CharSequence) text, 0, text.length());
        if (text != null) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float ascender = Math.abs(metrics.ascent);
            width = ascender;
        }
        this.ascent = width;
        this.dirty = false;
    }

    public final void setStyle(TextStyle newStyle, Context context) {
        if (this.style == newStyle)
            return;
        this.style = newStyle;
        if (newStyle != null) {
            TextPaint textPaint = this.paint;
            TypefaceCallback callback = this.callback;
            newStyle.applyFont(context, textPaint, callback);
            TextView2 owner = (TextView2) this.viewRef.get();
            if (owner != null) {
                // Set before applyStyle, so that step sees the owner's current drawable state.
                textPaint.drawableState = owner.getState();
            }
            newStyle.applyStyle(context, textPaint, callback);
            this.dirty = true;
        }
        // Runs even when the style is cleared to null, so the owner still lays out again and
        // refreshes its state.
        TextView2 owner = (TextView2) this.viewRef.get();
        if (owner != null) {
            owner.invalidateLayout();
            int[] state = owner.getState();
            owner.onStateChange(state);
        }
    }
}
