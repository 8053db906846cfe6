/*
 * Measures the width and ascent of a string with a private TextPaint and caches them until the
 * style changes. getWidth measures again only while dirty. setStyle applies a new FontPresenter to
 * the paint, marks the cache dirty and notifies the host. The host is held through a
 * WeakReference, so the measurer does not keep it alive and each use checks it for null.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextLayoutMeasurer {
    /**
     * Starts true so the first getWidth measures; the cache depends only on this flag, so a
     * different string passed while clean gets the old width.
     */
    public boolean dirty;
    public FontPresenter style;
    public float width;
    public float ascent;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint textPaint = new TextPaint(1);
    public final FontLoadCallback measurePaint = new FontLoadCallback(this, (byte) 1);
    public WeakReference owner = new WeakReference(null);

    public TextLayoutMeasurer(TextDrawableHost view) {
        this.owner = new WeakReference(view);
        this.dirty = true;
    }

    public final float getWidth(String str) {
        if (!this.dirty) {
            return this.width;
        }
        measure(str);
        return this.width;
    }

    public final void measure(String text) {
        float f;
        // Null text gives width 0 and, below, ascent 0.
        this.width = text == null ? 0.0f : this.textPaint.measureText((CharSequence) text, 0, text.length());
        if (text != null) {
            // FontMetrics ascent is negative because it lies above the baseline, so abs turns,
            // say, -14.2 into 14.2.
            f = Math.abs(this.textPaint.getFontMetrics().ascent);
        } else {
            f = 0.0f;
        }
        this.ascent = f;
        this.dirty = false;
    }

    public final void setStyle(FontPresenter fontPresenter, Context context) {
        // Setting the same presenter does nothing; setting null clears the style and leaves paint
        // and cache as they were, but the host is still notified.
        if (this.style != fontPresenter) {
            this.style = fontPresenter;
            WeakReference weakReference = this.owner;
            if (fontPresenter != null) {
                TextPaint textPaint = this.textPaint;
                FontLoadCallback fontLoadCallback = this.measurePaint;
                fontPresenter.updateMeasureState(context, textPaint, fontLoadCallback);
                TextDrawableHost host = (TextDrawableHost) weakReference.get();
                if (host != null) {
                    // The host's current drawable state is copied onto the paint between the
                    // measure and draw updates.
                    textPaint.drawableState = host.getState();
                }
                fontPresenter.updateDrawState(context, textPaint, fontLoadCallback);
                this.dirty = true;
            }
            TextDrawableHost host2 = (TextDrawableHost) weakReference.get();
            if (host2 != null) {
                host2.onTextSizeChange();
                host2.onStateChange(host2.getState());
            }
        }
    }
}
