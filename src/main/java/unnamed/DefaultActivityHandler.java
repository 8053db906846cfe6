package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The clear-browsing-data handler that SafeModeFragment gets from Koin as an ActivityHandler and calls through
 * handle(activity) from its menu. What handle does shows in no file, so it does nothing.
 */
public class DefaultActivityHandler implements ActivityHandler {
    public void handle(FragmentActivity activity) {
    }
}
