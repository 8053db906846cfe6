// Named only by ServiceFactory kind(s) 6 (the activity branch) that no file creates; members from those calls.
package unnamed;

import android.app.Activity;

public final class UserAgentController {
    public final Activity activity;

    public UserAgentController(Activity activity) {
        this.activity = activity;
    }
}
