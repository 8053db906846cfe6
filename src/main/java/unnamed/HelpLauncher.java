package unnamed;

import android.app.Activity;

/** Opens the help for the screen it is launched from (the settings menu's help item). */
public interface HelpLauncher {
    void launch(Activity activity);
}
