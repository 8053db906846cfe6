// FlagsFragment's "reset session" menu item runs perform(activity) on the value of its first lazy (FlagsModelFactory
// kind 0). No file shows what the reset does or which class does it, so this is the type only.
package unnamed;

import android.app.Activity;

public interface ResetHandler {
    void perform(Activity activity);
}
