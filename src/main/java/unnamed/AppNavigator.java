package unnamed;

import android.content.Context;

/**
 * The context that the settings screens build their screen Intents with (ActionSettingsFragment's
 * swipe screens, AdBlockSettingsFragment's four filter screens read it from Koin).
 */
public final class AppNavigator {
    public final Context context;

    public AppNavigator(Context context) {
        this.context = context;
    }
}
