// Stands for androidx.appcompat.content.res.AppCompatResources.getDrawable, ResourcesCompat.getDrawable and androidx.core.graphics.drawable.DrawableKt.toBitmap.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableKt;

/**
 * Static-only forwarders: two ways to load a drawable by id, plus a conversion to a bitmap at the
 * drawable's own size.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * The context's own theme resolves any themed attributes in the drawable.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Resolves against the theme the caller passes in, not the context's.
     */
    public static Drawable getThemedDrawable(Context context, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    /**
     * Sizes the bitmap from the intrinsic width and height, so the drawable must report positive
     * ones. With a null config, DrawableKt can hand back a BitmapDrawable's own bitmap when the
     * sizes match; otherwise it draws into a new ARGB_8888 bitmap.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
