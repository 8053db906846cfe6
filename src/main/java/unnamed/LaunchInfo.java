package unnamed;

import android.content.Intent;

/**
 * How a BaseActivity was started (BaseActivity.launchInfo, read by BrowserIntentLauncher for the NavigationEvent it
 * posts): as a custom tab (the intent carries the custom-tabs session extra that CustomTabsLauncher sets), from
 * another app's intent (any action but the launcher's MAIN and the app's own BrowserActivity actions), else DEFAULT.
 */
public final class LaunchInfo {
    public final LaunchMode launchMode;

    public LaunchInfo(LaunchMode launchMode) {
        this.launchMode = launchMode;
    }

    public static LaunchInfo of(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (intent != null && intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            return new LaunchInfo(LaunchMode.CUSTOM_TAB);
        }
        boolean own = action == null || Intent.ACTION_MAIN.equals(action) || action.startsWith("BrowserActivity.");
        return new LaunchInfo(own ? LaunchMode.DEFAULT : LaunchMode.INTENT);
    }
}
