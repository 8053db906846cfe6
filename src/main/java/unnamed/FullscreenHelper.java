// Named only by ServiceFactory kind(s) 1 (the activity branch) that no file creates; members from those calls.
package unnamed;

import android.app.Activity;

public final class FullscreenHelper {
    public final Activity activity;

    public FullscreenHelper(Activity activity) {
        this.activity = activity;
    }
}
