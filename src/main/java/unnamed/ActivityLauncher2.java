/*
 * Single-method contract: launch starts the given Intent, tagged with a request code.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher2 {
    void launch(Intent intent, int requestCode);
}
