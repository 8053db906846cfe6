package unnamed;

import android.content.Intent;

/**
 * The intents UrlNavigationHandler builds for an "app:" link: MAIN_LAUNCHER is an app's launcher
 * entry (ACTION_MAIN in CATEGORY_LAUNCHER); the caller sets the package and component.
 */
public enum LauncherIntent {
    MAIN_LAUNCHER;

    public Intent create() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }
}
