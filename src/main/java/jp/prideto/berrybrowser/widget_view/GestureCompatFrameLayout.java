/*
 * Keeps a list of rectangles in which system gestures are excluded for this view. On Android Q and
 * later, the list is passed to the platform when it is set and again after every layout pass. On
 * older versions it is only stored.
 */
package jp.prideto.berrybrowser.widget_view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import androidx.core.view.ViewCompat;

import unnamed.EmptyListHolder;

public final class GestureCompatFrameLayout extends FrameLayout {

    public GestureCompatFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final List<Rect> getExclusionRects() {
        return exclusionRects;
    }

    public final void setExclusionRects(List<Rect> value) {
        exclusionRects = value;
        // The system gesture exclusion API exists only from Q (API 29), so this call is skipped
        // below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ViewCompat.setSystemGestureExclusionRects(this, value);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Re-apply the exclusion rects after each layout pass
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ViewCompat.setSystemGestureExclusionRects(this, exclusionRects);
    }

    /**
     * This initial list is what each layout pass applies until setExclusionRects replaces it.
     */
    public List<Rect> exclusionRects = EmptyListHolder.INSTANCE;
}
