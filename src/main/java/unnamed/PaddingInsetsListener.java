package unnamed;

import android.view.View;

public final class PaddingInsetsListener implements InsetsApplyListener {
    public int topInset;
    public int leftPadding, topPadding, rightPadding;
    public Object targetView;

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        final View v = (View) targetView;
        final InsetBounds systemBarInsets = insets.impl.getInsets(519);
        // A negative topInset leaves the height untouched; otherwise height is topInset plus the
        // system-bar top inset.
        if (topInset >= 0) {
            v.getLayoutParams().height = topInset + systemBarInsets.top;
            v.setLayoutParams(v.getLayoutParams());
        }
        // Insets are added to the stored base padding, not the current one, so repeated calls
        // never accumulate; bottom padding is kept.
        v.setPadding(
                leftPadding + systemBarInsets.left,
                topPadding + systemBarInsets.top,
                rightPadding + systemBarInsets.right,
                v.getPaddingBottom()
        );
        return insets;
    }
}
