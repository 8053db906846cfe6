// Join for androidx.core.content.res.ResourcesCompat's font loading (getFont with a TypedValue); forwards only.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    /** A per-thread TypedValue, as ResourcesCompat keeps one for its lookups. */
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    public static final ThreadLocal<TypedValue> typedValueCache = TYPED_VALUE;

    private FontLoader() {
    }

    /**
     * ResourcesCompat's public getFont runs the same load with no handler, as a layout-inflater
     * request (fromLayout) and not cached-only (cachedOnly), the two flags the callers pass.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean fromLayout, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
