package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Reports the display-cutout area for an activity; DEFAULT_PROVIDER is the shared instance.
 */
public interface SystemBarRectProvider {
    // androidx.window's BoundsHelper companion (copy CompatFactory, not built) moved to build-tools/library-kinds (decision 51).

    Rect getCutoutRect(Activity activity);
}
