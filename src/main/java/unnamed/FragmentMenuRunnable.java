/*
 * A Runnable that either rebuilds the activity's options menu or recreates the whole activity,
 * depending on the int type given at construction.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class FragmentMenuRunnable implements Runnable {
    public final FragmentActivity activity;

    public final int type;

    public FragmentMenuRunnable(FragmentActivity fragmentActivity, int type) {
        this.type = type;
        this.activity = fragmentActivity;
    }

    @Override
    public final void run() {
        // Only type 0 invalidates the menu; any other value, negative ones included, recreates the
        // activity.
        switch (this.type) {
            case 0:
                this.activity.invalidateOptionsMenu();
                return;
            default:
                androidx.core.app.ActivityCompat.recreate(this.activity);
                return;
        }
    }
}
