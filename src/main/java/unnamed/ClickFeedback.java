// Named only by SwitchRunnable kind 18 that no file creates; members from those calls.
package unnamed;

import android.view.View;

public final class ClickFeedback {
    public final View view;

    public ClickFeedback(View view) {
        this.view = view;
    }
}
