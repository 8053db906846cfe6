/*
 * Holds an Intent given at construction; verify() returns normally only when that intent is null.
 */
package unnamed;

import android.content.Intent;

public final class IntentGuard extends GuardBase {
    public final Intent intent;

    public IntentGuard(Intent intent, ActivityResultSink activityResultSink) {
        this.intent = intent;
    }

    @Override
    public final void verify() {
        Intent intent = this.intent;
        if (intent != null) {
            throw null;
        }
    }
}
