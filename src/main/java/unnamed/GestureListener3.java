// Named by GestureRefreshLayout (`new GestureListener(this, (byte) 1)`, pointed here: GestureListener.kt is the
// gesture overlay's stroke tracker, another thing under that name); members from that call.
package unnamed;

import android.view.GestureDetector;

/** The refresh layout's touch listener (kind 1); no file shows a gesture it handles (gestureHandled stays as set). */
public final class GestureListener3 extends GestureDetector.SimpleOnGestureListener {
    public final GestureRefreshLayout layout;
    public final byte kind;

    public GestureListener3(GestureRefreshLayout layout, byte kind) {
        this.layout = layout;
        this.kind = kind;
    }
}
