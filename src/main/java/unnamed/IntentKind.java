package unnamed;

import android.content.Intent;

/** UrlNavigator's name for LauncherIntent; createIntent is its create. */
public enum IntentKind {
    MAIN_LAUNCHER;

    public Intent createIntent() {
        return LauncherIntent.valueOf(name()).create();
    }
}
