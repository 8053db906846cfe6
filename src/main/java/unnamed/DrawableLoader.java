// Stands for androidx.appcompat.content.res.AppCompatResources.getDrawable and ResourcesCompat.getDrawable (load with a theme).
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

/**
 * Static-only forwarders that load a drawable by resource id. The private constructor leaves no
 * instance to create, so every call goes through the class.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /**
     * Uses AppCompatResources, which resolves the id against the context's own theme, so themed
     * attributes take that theme's values.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Same lookup as getDrawable; the two names give the same result for the same context and id.
     */
    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Here the theme comes from the caller rather than from the context, so one context can load
     * the drawable under another theme.
     */
    public static Drawable load(Context context, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }
}
