/*
 * Sets a NestedScrollView's frame content velocity, swallowing any LinkageError so the call
 * becomes a no-op where that method cannot be linked.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollViewHelper {

    public static void setVelocity(NestedScrollView view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {}
    }

}
