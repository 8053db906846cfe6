package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Reports the display-cutout area for an activity; DEFAULT_PROVIDER is the shared instance.
 */
public interface SystemBarRectProvider {
    // androidx.window's BoundsHelper companion (copy CompatFactory, not built) stands in build-tools/library-kinds.

    Rect getCutoutRect(Activity activity);
}
