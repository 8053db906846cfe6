// Stands for androidx.window.core.Bounds (final in the library): holds one and forwards to it.
package unnamed;

import android.graphics.Rect;
import androidx.window.core.Bounds;

public final class Size2 {
    public final Bounds bounds;

    public Size2(Rect rect) {
        this.bounds = new Bounds(rect);
    }

    public final int getWidth() {
        return bounds.getWidth();
    }

    public final int getHeight() {
        return bounds.getHeight();
    }

    public final Rect toRect() {
        return bounds.toRect();
    }
}
