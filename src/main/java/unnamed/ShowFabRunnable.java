/*
 * Runnable that calls show on its floating action button. kind picks a switch branch, but all
 * three branches do the same thing, including default for any other value.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ShowFabRunnable implements Runnable {
    public final int kind;
    public final FloatingActionButton button;

    public ShowFabRunnable(FloatingActionButton floatingActionButton, int i2) {
        this.kind = i2;
        this.button = floatingActionButton;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.button.show();
                return;
            case 1:
                this.button.show();
                return;
            default:
                this.button.show();
                return;
        }
    }
}
