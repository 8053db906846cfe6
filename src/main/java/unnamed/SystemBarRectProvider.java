package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Reports the display-cutout area for an activity; DEFAULT_PROVIDER is the shared instance.
 */
public interface SystemBarRectProvider {
    CompatFactory DEFAULT_PROVIDER = CompatFactory.instance;

    Rect getCutoutRect(Activity activity);
}
