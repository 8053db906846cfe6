/*
 * When run, moves a FloatingCardView inside the padded area of its parent view. The target point
 * is clamped so the card stays between the start/top padding and the far padding edge minus its
 * own size.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.view.View;
import android.view.ViewParent;

import jp.prideto.berrybrowser.widget_view.FloatingCardView;

public final class FloatingCardPositioner implements Runnable {
    public final FloatingCardView card;
    public final float targetX;
    public final float targetY;
    
    @Override
    public final void run() {
        int visibilityFlag = FloatingCardView.DEFAULT_FLAGS;
        ViewParent containerView = card.getParent();
        if (!(containerView instanceof View)) {
            containerView = null;
        }
        View view = (View) containerView;
        if (view != null) {
            float minX = view.getPaddingStart();
            float maxX = (view.getWidth() - view.getPaddingEnd()) - card.getWidth();
            float minY = view.getPaddingTop();
            float maxY = (view.getHeight() - view.getPaddingBottom()) - card.getHeight();
            // If the card is larger than that area, it goes to 0,0. A negative target coordinate
            // places it at half of maxX and maxY instead: parent width 1000 with no padding and a
            // 200-wide card gives maxX 800, so x = 400.
            if (!(maxX < minX) && !(maxY < minY)) {
                if (!(targetX < 0.0F) && !(targetY < 0.0F)) {
                    float x = RangesKt.coerceIn(targetX, minX, maxX);
                    float y = RangesKt.coerceIn(targetY, minY, maxY);
                    card.setX(x);
                    card.setY(y);
                    return;
                }
                card.setX(maxX / 2.0F);
                card.setY(maxY / 2.0F);
                return;
            }
            card.setX(0.0F);
            card.setY(0.0F);
            return;
        }
        ErrorHelper.fail("Required value was null.");
    }
    
    public FloatingCardPositioner(FloatingCardView view, float x, float y) {
        this.card = view;
        this.targetX = x;
        this.targetY = y;
    }
}
