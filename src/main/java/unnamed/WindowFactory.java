/*
 * Creates a WindowSource from either an Activity or a plain Context, each with WindowOptions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface WindowFactory {
    WindowSource createActivityWindow(Activity activity, WindowOptions options);
    WindowSource createContextWindow(Context context, WindowOptions options);
}
