/*
 * Starts an activity for a result from the given intent and an int code.
 */
package unnamed;

import android.content.Intent;

public interface IntentLauncher2 {
    void startActivityForResult(Intent intent, int i);
}
