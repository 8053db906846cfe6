// Named only by LayoutChangeListener kind(s) other than 0-9 that no file creates; members from those calls.
package unnamed;

import android.graphics.Rect;

/** Where the observed view sits: its x on screen and the window's visible frame, after each layout. */
public final class HeaderState {
    public int screenX;
    public final Rect visibleFrame = new Rect();
}
