// Join for androidx.appcompat.widget.ResourceManagerInternal (AppCompat's shared drawable manager); forwards only.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class DrawableManager {
    private static DrawableManager instance;

    /** The shared manager whose drawables the holder loads. */
    public final Loader resourceManager = new Loader();

    private DrawableManager() {
    }

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /** Forwards to ResourceManagerInternal's public getDrawable. */
    public static final class Loader {
        /**
         * ResourceManagerInternal's lookup that may fail when the drawable is not known is package-private; its public
         * getDrawable runs the same lookup (tinted, inflated or loaded), so failIfNotKnown is not passed on.
         */
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return ResourceManagerInternal.get().getDrawable(context, resId);
        }
    }
}
