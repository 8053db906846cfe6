// Named only by ServiceFactory kind(s) 4 (the activity branch) that no file creates; members from those calls.
package unnamed;

import android.app.Activity;

public final class TabListController {
    public final Activity activity;
    public final Object tabListStore;

    public TabListController(Activity activity, Object tabListStore) {
        this.activity = activity;
        this.tabListStore = tabListStore;
    }
}
