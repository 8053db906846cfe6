/*
 * Reports a fixed rectangle as a transition's epicenter, with mode choosing how a missing one is
 * reported.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * [epicenter] を state として持つ [Transition.EpicenterCallback]。
 */
public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenter;

    public RectEpicenterCallback(int i, Rect rect) {
        this.mode = i;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                // Any mode other than 0 turns a null or empty rectangle, such as one with zero
                // width, into null; mode 0 returns it unchanged.
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
