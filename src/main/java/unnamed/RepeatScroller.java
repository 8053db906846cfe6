// Named only by DispatchTask kind 9, which no file creates; members from that call: while a scroll
// button is held, the task steps the current tab one way every 50 ms until direction is cleared.
package unnamed;

import android.view.View;

public final class RepeatScroller {
    /** The screen whose tab manager holds the current tab. */
    public interface Host {
        TabManager getViewModel();
    }

    /** The held direction (ordinal 0 back, 1 forward); null ends the repeat. No file sets it. */
    public ScrollDirection direction;
    /** No file sets it. */
    public Host host;
    /** The buttons' layout, which the task posts itself on. No file sets it. */
    public Binding binding;

    public static final class Binding {
        public View root;
    }
}
