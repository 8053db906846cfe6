/*
 * Applies font variation settings to a TextView's typeface and hands the resulting Typeface to a
 * callback. Each call adjusts the wght axis by the system font weight adjustment, which is read on
 * API 31 and later. Results are cached in a shared map keyed by the source typeface, the requested
 * settings and that adjustment. Cache misses are built on a shared scratch Paint. The last
 * produced typeface is kept so the next call can tell whether the paint's typeface was changed
 * elsewhere.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

public final class VariableFontApplier {
    public final TypefaceCallback callback;
    /**
     * The typeface that variations are applied to, unless the paint's current typeface differs
     * from resultTypeface.
     */
    public Typeface lastSourceTypeface;
    public Typeface resultTypeface;
    public final TextView textView;
    /**
     * Stores the settings exactly as requested, before any wght adjustment.
     */
    public String targetVariationSettings;

    public VariableFontApplier(TextView textView, TypefaceCallback callback) {
        this.textView = textView;
        this.callback = callback;
    }

    /**
     * Returns true and updates the fields and callback only when a typeface was found in the cache
     * or could be built. On false, nothing is changed.
     */
    public final boolean applyVariationSettings(String variationSettings) {
        Typeface source = this.lastSourceTypeface;
        Paint paint = this.textView.getPaint();
        Typeface paintTypeface = this.resultTypeface;
        // If something else replaced the paint's typeface, that typeface becomes the source, so
        // the new settings are layered on it instead of on the older one.
        if (paintTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            source = paint.getTypeface();
        }
        int fontWeightAdjustment = Build.VERSION.SDK_INT >= 31 ? InsetsPaddingListener2.getFontWeightAdjustment(this.textView.getContext().getResources().getConfiguration()) : 0;
        // The adjustment query can return Integer.MAX_VALUE, which is treated here as no
        // adjustment.
        if (fontWeightAdjustment == Integer.MAX_VALUE) {
            fontWeightAdjustment = 0;
        }
        Typeface typeface = null;
        // The key uses the unadjusted settings together with the adjustment, so the same settings
        // under a different system weight produce separate cache entries.
        FontCacheKey key = new FontCacheKey(source, variationSettings, fontWeightAdjustment);
        CacheMap cacheMap = FontCache.cache;
        Typeface cachedTypeface = (Typeface) cacheMap.get(key);
        if (cachedTypeface == null) {
            // The scratch Paint is created once and then reused for every cache miss in all
            // instances.
            Paint paint2 = FontCache.scratchPaint;
            if (paint2 == null) {
                paint2 = new Paint();
                FontCache.scratchPaint = paint2;
            }
            String settings = variationSettings;
            FontVariationAxis[] updatedEntries = null;
            if (fontWeightAdjustment != 0) {
                // Empty settings become an empty axis list, so the branch below can still add a
                // wght axis.
                FontVariationAxis[] entries = TextUtils.isEmpty(variationSettings) ? new FontVariationAxis[0] : FontVariationAxis.fromFontVariationSettings(variationSettings);
                if (entries != null) {
                    boolean wghtAxisIsFound = false;
                    int cutIndex = 0;
                    while (cutIndex < entries.length) {
                        FontVariationAxis entry = entries[cutIndex];
                        if ("wght".equals(entry.getTag())) {
                            // The adjusted weight is clamped to the range 1 to 1000. For example,
                            // 'wght' 800 with an adjustment of 300 gives 1100, which is clamped to
                            // 1000.
                            float newWeight = entry.getStyleValue() + fontWeightAdjustment;
                            entries[cutIndex] = new FontVariationAxis("wght", newWeight < 1.0f ? 1.0f : Math.min(newWeight, 1000.0f));
                            wghtAxisIsFound = true;
                        }
                        cutIndex++;
                    }
                    if (!wghtAxisIsFound) {
                        FontVariationAxis[] updatedEntries2 = new FontVariationAxis[entries.length + 1];
                        System.arraycopy(entries, 0, updatedEntries2, 0, entries.length);
                        // Without a wght axis, the default weight 400 is adjusted instead, so
                        // empty settings with an adjustment of 300 become 'wght' 700.
                        float newWeight2 = fontWeightAdjustment + 400.0f;
                        updatedEntries2[entries.length] = new FontVariationAxis("wght", newWeight2 < 1.0f ? 1.0f : Math.min(newWeight2, 1000.0f));
                        updatedEntries = updatedEntries2;
                    } else {
                        updatedEntries = entries;
                    }
                    // If parsing returns null, this step is skipped and the settings are used as
                    // given, with no adjustment.
                    String converted2 = FontVariationAxis.toFontVariationSettings(updatedEntries);
                    settings = converted2;
                }
            }
            String currentSettings = paint2.getFontVariationSettings();
            // Clear first so that re-applying identical settings still rebuilds the typeface
            if (Objects.equals(currentSettings, settings)) {
                paint2.setFontVariationSettings(null);
            }
            // The source is set on each call so that the settings are applied to this call's
            // typeface and not to what a previous caller left on the shared paint.
            paint2.setTypeface(source);
            // setFontVariationSettings returns false when the settings could not be applied. In
            // that case nothing is cached, and the method returns false below.
            if (paint2.setFontVariationSettings(settings)) {
                typeface = paint2.getTypeface();
                cacheMap.put(key, typeface);
            }
            cachedTypeface = typeface;
        }
        if (cachedTypeface == null) {
            return false;
        }
        // Stores the typeface that is passed to the callback, so the next call's check against
        // getPaint() can detect an outside change.
        this.resultTypeface = cachedTypeface;
        this.callback.accept(cachedTypeface);
        this.targetVariationSettings = variationSettings;
        return true;
    }
}
