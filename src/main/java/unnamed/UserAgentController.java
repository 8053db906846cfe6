// Named only by ServiceFactory kind(s) 6 (the activity branch) that no file creates; members from those calls.
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class UserAgentController {
    public final BrowserActivity activity;

    public UserAgentController(BrowserActivity activity) {
        this.activity = activity;
    }
}
