// Named only by ServiceFactory kind(s) 1 (the activity branch) that no file creates; members from those calls.
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class FullscreenHelper {
    public final BrowserActivity activity;

    public FullscreenHelper(BrowserActivity activity) {
        this.activity = activity;
    }
}
