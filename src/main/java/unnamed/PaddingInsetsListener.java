/*
 * Adds the system insets from each insets callback to targetView's stored base paddings, keeping
 * its bottom padding, and when topInset is non-negative also sets its height to topInset plus the
 * top inset; the base values never change, so repeated calls don't compound.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public int topInset;
    public int leftPadding, topPadding, rightPadding;
    public Object targetView;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        final View v = (View) targetView;
        final Insets systemBarInsets = insets.getInsets(519);
        if (topInset >= 0) {
            // Example: topInset 56 with a top inset of 24 gives a height of 80.
            v.getLayoutParams().height = topInset + systemBarInsets.top;
            v.setLayoutParams(v.getLayoutParams());
        }
        v.setPadding(
                leftPadding + systemBarInsets.left,
                topPadding + systemBarInsets.top,
                rightPadding + systemBarInsets.right,
                v.getPaddingBottom()
        );
        return insets;
    }
}
