/*
 * Scroll listener shared by several screens, with mode choosing the screen and target holding that
 * screen's object. For the bottom-sheet dialogs of modes 1, 6 and 7, it sets whether the sheet can
 * be dragged on every scroll-state change. For modes 2 and 5, it calls the fragment once the list
 * stops. Per-step scroll callbacks do nothing in any mode. A target of the wrong type for its mode
 * fails with ClassCastException on the first state change.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Point;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.reflect.KProperty;

public final class BehaviorScrollListener extends RecyclerViewScrollListener {
    /**
     * Selects the branch: 1 ClosedTabDialogFragment, 2 DownloadsFragment, 5 HistoryFragment, 6
     * IntentChooserDialog, 7 TabHistoryDialogFragment; any other value makes both callbacks do
     * nothing.
     */
    public final int mode;
    public final Object target;

    public BehaviorScrollListener(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override // unnamed.RecyclerViewScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        BottomSheetBehavior behavior;
        int mode = this.mode;
        BottomSheetDialog sheetDialog = null;
        Object owner = this.target;
        switch (mode) {
            case 1:
                // Nothing happens when the dialog is absent, is not a BottomSheetDialog, or has no
                // behavior; the same holds for modes 6 and 7.
                Dialog dialog = ((ClosedTabDialogFragment) owner).getDialog();
                if (dialog instanceof BottomSheetDialog) {
                    sheetDialog = (BottomSheetDialog) dialog;
                }
                if (sheetDialog != null && (behavior = sheetDialog.getBehavior()) != null) {
                    // canScrollVertically(-1) is false only when the list is at its top, so the
                    // sheet can be dragged only then. Scrolled 200px down, the call returns true
                    // and dragging is turned off, so a downward swipe scrolls the list instead of
                    // the sheet.
                    behavior.setDraggable(!recyclerView.canScrollVertically(-1));
                    return;
                }
                return;
            case 2:
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the call runs once the list comes to
                // rest, not while it is dragged or settling.
                if (newState == 0) {
                    KProperty[] downloadsProperties = DownloadsFragment.PROPERTIES;
                    ((DownloadsFragment) owner).maybeRequestScrollToTop();
                    return;
                }
                return;
            case 5:
                if (newState == 0) {
                    KProperty[] historyProperties = HistoryFragment.$$delegatedProperties;
                    ((HistoryFragment) owner).refreshIfAtTop();
                    return;
                }
                return;
            case 6:
                Dialog dialog2 = ((IntentChooserDialog) owner).getDialog();
                if (dialog2 instanceof BottomSheetDialog) {
                    sheetDialog = (BottomSheetDialog) dialog2;
                }
                if (sheetDialog != null && (behavior = sheetDialog.getBehavior()) != null) {
                    behavior.setDraggable(!recyclerView.canScrollVertically(-1));
                    return;
                }
                return;
            case 7:
                Dialog dialog3 = ((TabHistoryDialogFragment) owner).getDialog();
                if (dialog3 instanceof BottomSheetDialog) {
                    sheetDialog = (BottomSheetDialog) dialog3;
                }
                if (sheetDialog != null && (behavior = sheetDialog.getBehavior()) != null) {
                    behavior.setDraggable(!recyclerView.canScrollVertically(-1));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.RecyclerViewScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Every mode returns at once; all the work happens in onScrollStateChanged.
        switch (this.mode) {
            case 0:
                // androidx.recyclerview.selection BandSelectionHelper moves its band itself (dead kind, no creator; block in build-tools/library-kinds).
                return;
            case 3:
                // androidx.recyclerview FastScroller updates its thumbs itself (dead kind, no creator; block in build-tools/library-kinds).
                return;
            case 4:
                // androidx.recyclerview ItemTouchHelper moves its dragged view itself (dead kind, no creator; block in build-tools/library-kinds).
                return;
            default:
                return;
        }
    }
}
