/*
 * Receives scroll changes as four boxed ints (new x, new y, old x, old y) and moves the handle
 * only when the vertical value differs. The fast scroll controller is read from the activity on
 * each call. If a hide is pending it is consumed and the handle is not moved. Otherwise the
 * handle's offset comes from the scroll fraction and the free height of the root, followed by
 * updateHeight and fadeIn(true). The tab flag is set on every call, whatever happened before.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/**
 * The page's scroll listener: moves the window's fast scroll handle in step with the page's
 * vertical scroll position, shows it, and marks the tab as scrolled.
 */
public final class TranslationUpdater implements QuadCombiner, Invokable4 {
    public final BrowserActivity activity;
    public final BrowserTab scroller;

    public TranslationUpdater(BrowserActivity browserActivity, BrowserTab webTab) {
        this.activity = browserActivity;
        this.scroller = webTab;
    }

    @Override
    public final Object combine(Object x, Object y, Object oldX, Object oldY) {
        ((Integer) x).getClass();
        int scrollY = (Integer) y;
        ((Integer) oldX).getClass();
        if (scrollY != ((Integer) oldY).intValue()) {
            ScrollHandleController floatingButtonController = (ScrollHandleController) this.activity.webViewFastScroller;
            if (floatingButtonController != null) {
                // A hiding controller only has its flag cleared on this change; the handle is
                // neither moved nor faded in until a later vertical change.
                if (floatingButtonController.isHiding()) {
                    floatingButtonController.setHiding(false);
                } else {
                    FragmentWebviewScrollHandleBinding floatingBinding = floatingButtonController.getBinding();
                    View view = floatingBinding.scrollHandle;
                    WebViewTab customViewListener = floatingButtonController.getScrollInfo();
                    // Stays 0, the top of the free space, when there is no scroll info or nothing
                    // to scroll.
                    float translationY = 0.0F;
                    if (customViewListener != null) {
                        // Range minus extent is the largest offset; for example, 5000 - 1000 =
                        // 4000.
                        int scrollRange = customViewListener.computeVerticalScrollRange() - customViewListener.computeVerticalScrollExtent();

                        // move the view across the free space in proportion to the scroll offset
                        if (scrollRange != 0) {
                            // The division is done in double, so without the guard a zero range
                            // would give NaN or Infinity instead of an exception.
                            double scroll = (double) customViewListener.computeVerticalScrollOffset() / scrollRange;
                            FrameLayout webViewBox = (FrameLayout) floatingBinding.rootView;
                            int webViewHeight = webViewBox.getHeight();

                            View buttonView = floatingBinding.scrollHandle;
                            ViewGroup.LayoutParams currentPos = buttonView.getLayoutParams();
                            ViewGroup.MarginLayoutParams bottomMarginPos;
                            // Layout params without margins count as zero top and bottom margins.
                            if (currentPos instanceof ViewGroup.MarginLayoutParams) {
                                bottomMarginPos = (ViewGroup.MarginLayoutParams) currentPos;
                            } else {
                                bottomMarginPos = null;
                            }
                            int topMargin;
                            if (bottomMarginPos != null) {
                                topMargin = bottomMarginPos.topMargin;
                            } else {
                                topMargin = 0;
                            }
                            webViewHeight -= topMargin;
                            ViewGroup.LayoutParams currentPos2 = buttonView.getLayoutParams();
                            ViewGroup.MarginLayoutParams bottomMarginPos2;
                            if (currentPos2 instanceof ViewGroup.MarginLayoutParams) {
                                bottomMarginPos2 = (ViewGroup.MarginLayoutParams) currentPos2;
                            } else {
                                bottomMarginPos2 = null;
                            }
                            int bottomMargin;
                            if (bottomMarginPos2 != null) {
                                bottomMargin = bottomMarginPos2.bottomMargin;
                            } else {
                                bottomMargin = 0;
                            }
                            // Free height times the fraction: a 1000 px root with margins of 20
                            // and 30 and a 50 px handle leaves 900, and offset 2000 of 4000 gives
                            // 450.
                            translationY = (float) ((webViewHeight - bottomMargin - buttonView.getHeight()) * scroll);
                        }
                    }
                    view.setTranslationY(translationY);
                    floatingButtonController.updateHeight();
                    floatingButtonController.fadeIn(true);
                }
            }
        }
        // Set even when y was unchanged or no controller exists.
        this.scroller.scrollChanged = true;
        return Unit.INSTANCE;
    }

    /** Run by the tab's web view on each scroll change (WebViewTab.setScrollChangeListener). */
    @Override
    public final Object invoke(Object x, Object y, Object oldX, Object oldY) {
        return combine(x, y, oldX, oldY);
    }
}
