// Named only by ServiceFactory kind(s) 8 (the activity branch) that no file creates; members from those calls.
package unnamed;

import android.app.Activity;

public final class TabSnapshotter {
    public final Activity activity;
    public final Activity host;
    public final Object tabSource;

    public TabSnapshotter(Activity activity, Activity host, Object tabSource) {
        this.activity = activity;
        this.host = host;
        this.tabSource = tabSource;
    }
}
