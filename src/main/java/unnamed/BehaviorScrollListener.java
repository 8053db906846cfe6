package unnamed;

import android.app.Dialog;
import android.graphics.Point;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.reflect.KProperty;

public final class BehaviorScrollListener extends RecyclerViewScrollListener {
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
        SheetDialog sheetDialog = null;
        Object owner = this.target;
        switch (mode) {
            case 1:
                Dialog dialog = ((ClosedTabDialogFragment) owner).getDialog();
                if (dialog instanceof SheetDialog) {
                    sheetDialog = (SheetDialog) dialog;
                }
                if (sheetDialog != null && (behavior = sheetDialog.getBehavior()) != null) {
                    behavior.setDraggable(!recyclerView.canScrollVertically(-1));
                    return;
                }
                return;
            case 2:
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
                if (dialog2 instanceof SheetDialog) {
                    sheetDialog = (SheetDialog) dialog2;
                }
                if (sheetDialog != null && (behavior = sheetDialog.getBehavior()) != null) {
                    behavior.setDraggable(!recyclerView.canScrollVertically(-1));
                    return;
                }
                return;
            case 7:
                Dialog dialog3 = ((TabHistoryDialogFragment) owner).getDialog();
                if (dialog3 instanceof SheetDialog) {
                    sheetDialog = (SheetDialog) dialog3;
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
        switch (this.mode) {
            case 0:
                BandSelectionController selectionController = (BandSelectionController) this.target;
                if (selectionController.isActive()) {
                    Point point = selectionController.origin;
                    if (point == null) {
                        Log.e("BandSelectionHelper", "onScrolled called while mOrigin null.");
                        return;
                    }
                    if (selectionController.currentPosition == null) {
                        Log.e("BandSelectionHelper", "onScrolled called while mCurrentPosition null.");
                        return;
                    } else {
                        point.y -= dy;
                        selectionController.updateBand();
                        return;
                    }
                }
                return;
            case 3:
                FastScrollHelper scroller = (FastScrollHelper) this.target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int minimumRange = scroller.scrollbarMinimumRange;
                int computeVerticalScrollRange = scroller.recyclerView.computeVerticalScrollRange();
                int height = scroller.recyclerViewHeight;
                scroller.needVerticalScrollbar = computeVerticalScrollRange - height > 0 && height >= minimumRange;
                int computeHorizontalScrollRange = scroller.recyclerView.computeHorizontalScrollRange();
                int width = scroller.recyclerViewWidth;
                boolean needHorizontal = computeHorizontalScrollRange - width > 0 && width >= minimumRange;
                scroller.needHorizontalScrollbar = needHorizontal;
                boolean needVertical = scroller.needVerticalScrollbar;
                if (!needVertical && !needHorizontal) {
                    if (scroller.state != 0) {
                        scroller.setState(0);
                        return;
                    }
                    return;
                }
                if (needVertical) {
                    float f = height;
                    scroller.verticalThumbCenterY = (int) ((((f / 2.0f) + computeVerticalScrollOffset) * f) / computeVerticalScrollRange);
                    scroller.verticalThumbHeight = Math.min(height, (height * height) / computeVerticalScrollRange);
                }
                if (scroller.needHorizontalScrollbar) {
                    float f2 = width;
                    scroller.horizontalThumbCenterX = (int) ((((f2 / 2.0f) + computeHorizontalScrollOffset) * f2) / computeHorizontalScrollRange);
                    scroller.horizontalThumbWidth = Math.min(width, (width * width) / computeHorizontalScrollRange);
                }
                int state = scroller.state;
                if (state == 0 || state == 1) {
                    scroller.setState(1);
                    return;
                }
                return;
            case 4:
                DragTracker tracker = (DragTracker) this.target;
                if (tracker.dragging) {
                    Point point2 = tracker.dragPoint;
                    point2.x += dx;
                    point2.y += dy;
                    tracker.refreshDrag();
                    if (tracker.isDragSettled()) {
                        return;
                    }
                    tracker.settleDrag();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
