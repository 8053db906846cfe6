/*
 * Forwards a drawable lookup to ViewUtils.getThemedDrawable, passing context, resource id and
 * theme unchanged and returning its result.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** ViewUtils.getThemedDrawable under the name DisplaySettingsFragment calls. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Drawable getDrawable(Context context, int id, Resources.Theme theme) {
        return ViewUtils.getThemedDrawable(context, id, theme);
    }
}
