// The list screens' empty state (DeferredRunnable kinds 2/3 after a list update, DispatchLambda kind 19 once the history
// has loaded): no layout holds an empty view, so one plain centred text is added to the list's root the first time the
// list is empty and shown or hidden after that.
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import jp.prideto.berrybrowser.R;

public final class EmptyViewHelper {
    public static final String TAG = "EmptyViewHelper.empty";

    private EmptyViewHelper() {
    }

    public static void updateEmptyState(ViewGroup root, int itemCount, boolean animate) {
        toggle(root, itemCount == 0, animate);
    }

    /** Shows the empty text while empty is true and hides it otherwise; animate fades it instead of switching. */
    public static void toggle(ViewGroup root, boolean empty, boolean animate) {
        View emptyView = root.findViewWithTag(TAG);
        if (emptyView == null) {
            if (!empty) {
                return;
            }
            TextView text = new TextView(root.getContext());
            text.setTag(TAG);
            text.setText(R.string.list_empty);
            text.setGravity(Gravity.CENTER);
            ViewGroup.LayoutParams params;
            if (root instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(-2, -2);
                coordinatorParams.gravity = Gravity.CENTER;
                params = coordinatorParams;
            } else if (root instanceof FrameLayout) {
                params = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER);
            } else {
                params = new ViewGroup.LayoutParams(-2, -2);
            }
            root.addView(text, params);
            emptyView = text;
            emptyView.setVisibility(View.GONE);
        }
        int visibility = empty ? View.VISIBLE : View.GONE;
        if (emptyView.getVisibility() == visibility) {
            return;
        }
        emptyView.animate().cancel();
        if (animate && empty) {
            emptyView.setAlpha(0f);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.animate().alpha(1f);
        } else {
            emptyView.setAlpha(1f);
            emptyView.setVisibility(visibility);
        }
    }

    /**
     * updateEmptyState that also returns the empty text while it shows, else null: the list screens that
     * lay out around it (DownloadsFragment pins its filter bar then; BrushCompanion.findScrollingView there,
     * findChildView / bindAdapter in DispatchRunnable4 16 and AdapterRefreshTask2 are the same call).
     */
    public static View emptyViewFor(ViewGroup root, int itemCount, boolean animate) {
        updateEmptyState(root, itemCount, animate);
        View emptyView = root.findViewWithTag(TAG);
        return emptyView != null && emptyView.getVisibility() == View.VISIBLE ? emptyView : null;
    }
}
