// Join for androidx.appcompat.widget.ResourceManagerInternal (AppCompat's shared drawable manager); forwards only.
package unnamed;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class DrawableManager {
    private static DrawableManager instance;

    /** The shared manager whose drawables the holder loads. */
    public final ResourceManagerInternal resourceManager = ResourceManagerInternal.get();

    private DrawableManager() {
    }

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }
}
