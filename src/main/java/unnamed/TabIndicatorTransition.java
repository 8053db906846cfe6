/*
 * Moves a TabLayout's selection indicator from startTab to endTab as fraction goes from 0 to 1.
 * With direction 0 the indicator's left and right edges move separately along sine and cosine
 * curves toward the end tab's rectangle; with any other direction it snaps from the start tab to
 * the end tab at the halfway point while its alpha is recomputed. Both paths keep the drawable's
 * current top and bottom bounds and change only its horizontal edges.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorTransition extends ByteMarker {
    public final byte direction;

    public TabIndicatorTransition(byte b) {
        super((byte) 25);
        this.direction = b;
    }

    @Override
    public final void content(TabLayout layout, View startTab, View endTab, float fraction, Drawable tabIndicator) {
        byte b = this.direction;
        if (b == 0) {
            RectF tabIndicatorRect = ByteMarker.getTabIndicatorRect(layout, startTab);
            RectF endTabIndicatorRect = ByteMarker.getTabIndicatorRect(layout, endTab);
            float leftFraction;
            float rightFraction;
            // The leading edge eases in faster than the trailing edge, depending on the move direction
            if (tabIndicatorRect.left < endTabIndicatorRect.left) {
                // The fraction maps to an angle from 0 to a quarter turn. At fraction 0.5 the
                // angle is pi/4, giving 1 - cos of about 0.29 and sin of about 0.71, so one edge
                // has covered about 71 percent of its distance while the other has covered 29.
                double angle = fraction * 3.141592653589793 / 2.0;
                leftFraction = (float) (1.0 - Math.cos(angle));
                rightFraction = (float) Math.sin(angle);
            } else {
                double angle = fraction * 3.141592653589793 / 2.0;
                leftFraction = (float) Math.sin(angle);
                rightFraction = (float) (1.0 - Math.cos(angle));
            }
            tabIndicator.setBounds(AnimationUtils2.lerp((int) tabIndicatorRect.left, leftFraction, (int) endTabIndicatorRect.left), tabIndicator.getBounds().top, AnimationUtils2.lerp((int) tabIndicatorRect.right, rightFraction, (int) endTabIndicatorRect.right), tabIndicator.getBounds().bottom);
            return;
        }
        // Below 0.5 the start tab's rectangle is used, from 0.5 upward the end tab's.
        RectF tabIndicatorRect2 = ByteMarker.getTabIndicatorRect(layout, !(fraction < 0.5F) ? endTab : startTab);
        float alphaFraction;
        if (fraction < 0.5F) {
            alphaFraction = AnimationUtils2.interpolate(1.0F, 0.0F, 0.0F, 0.5F, fraction);
        } else {
            alphaFraction = AnimationUtils2.interpolate(0.0F, 1.0F, 0.5F, 1.0F, fraction);
        }
        tabIndicator.setBounds((int) tabIndicatorRect2.left, tabIndicator.getBounds().top, (int) tabIndicatorRect2.right, tabIndicator.getBounds().bottom);
        // The fraction is scaled by 255 to the Drawable alpha range of 0 to 255, and the int cast
        // drops any fractional part.
        tabIndicator.setAlpha((int) (alphaFraction * 255.0F));
    }
}
