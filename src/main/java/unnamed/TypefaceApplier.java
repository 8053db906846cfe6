/*
 * Runnable that applies a typeface and style to a TextView while keeping whatever font variation
 * settings the view had before.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceApplier(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        TypefaceStore store = FontCache.store;
        TextView txt = this.textView;
        // Read before the change so the original string, not whatever the new typeface leaves, is
        // what gets restored.
        String fontVariationSettings = txt.getFontVariationSettings();
        // Variation settings are cleared while the typeface changes and restored afterwards.
        if (!TextUtils.isEmpty(fontVariationSettings)) {
            FontCache.setFontVariationSettings(txt, null);
        }
        txt.setTypeface(this.typeface, this.style);
        // A null or empty original was never cleared, so nothing is restored and the new
        // typeface's defaults stand.
        if (!TextUtils.isEmpty(fontVariationSettings)) {
            FontCache.setFontVariationSettings(txt, fontVariationSettings);
        }
    }
}
