/*
 * Lets the omnibox field scroll vertically only while bringPointIntoView runs, by setting a flag
 * around that call which scrollTo checks.
 */
package jp.prideto.berrybrowser.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link PlainEditText} for the omnibox.
 */
public final class OmniboxEditText extends PlainEditText {

    public boolean pointIntoViewActive;

    public OmniboxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean bringPointIntoView(int offset) {
        try {
            pointIntoViewActive = true;
            return super.bringPointIntoView(offset);
        } finally {
            // Reset in finally so an exception from the superclass cannot leave vertical scrolling
            // permanently enabled.
            pointIntoViewActive = false;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Vertical scrolling is only applied while bringPointIntoView is running.
        super.scrollTo(x, pointIntoViewActive ? y : getScrollY());
    }
}
