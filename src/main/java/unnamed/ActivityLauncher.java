/*
 * Declares one callback that takes an intent together with a request code.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher {
    void launch(Intent intent, int requestCode);
}
