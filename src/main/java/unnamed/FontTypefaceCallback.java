/*
 * Wraps another TypefaceCallback so that a retrieved typeface is first applied to the given
 * TextPaint by the FontPresenter, using the given Context, and only then passed on. A failure is
 * forwarded with its reason unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontTypefaceCallback extends TypefaceCallback {
    public final FontPresenter $this_applyFont;
    public final Context $context;
    public final TextPaint $paint;
    public final TypefaceCallback $this_applyFont$inlined;

    public FontTypefaceCallback(FontPresenter fontPresenter, Context context, TextPaint textPaint, TypefaceCallback callback) {
        this.$this_applyFont = fontPresenter;
        this.$context = context;
        this.$paint = textPaint;
        this.$this_applyFont$inlined = callback;
    }

    @Override
    public final void onFontFailed(int reason) {
        $this_applyFont$inlined.onFontFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolveInfo) {
        Context context = this.$context;
        TextPaint paint = this.$paint;
        // The typeface is applied before forwarding, so the wrapped callback already sees the
        // paint using it.
        $this_applyFont.applyFont(context, paint, typeface);
        $this_applyFont$inlined.onFontRetrieved(typeface, fontResolveInfo);
    }
}
