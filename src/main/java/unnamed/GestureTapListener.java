/*
 * Turns gestures on a tab view into TabBar actions dispatched through browserActivity.
 * onSingleTapUp selects the tab outside multi-select mode and sets tapped, and the later
 * onSingleTapConfirmed and onDoubleTap callbacks read that flag to choose their action. A vertical
 * scroll past slop fires one action per gesture, guarded by scrolled, which onDown clears.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHost host;
    /**
     * Read once at construction; a value of zero or less turns off the swipe actions in onScroll.
     */
    public final int slop = (AppContainer.INSTANCE.getToolbarPrefs()).getSwipeDistance2();
    public boolean scrolled;
    public boolean tapped;

    public GestureTapListener(GestureHost gestureHost) {
        this.host = gestureHost;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        int position = this.host.position;
        CompatWrapper compatWrapper = this.host.wrapper;
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // A double tap that follows a tap which selected the tab dispatches tabCountIndicator;
        // otherwise it dispatches pageCountIndicator.
        if (this.tapped) {
            View view = this.host.view;
            TabBar tabBar = (TabBar) compatWrapper.delegate;
            tabBar.browserActivity.dispatchEvent(tabBar.tabCountIndicator, position, view);
        } else {
            View view = this.host.view;
            TabBar tabBar = (TabBar) compatWrapper.delegate;
            tabBar.browserActivity.dispatchEvent(tabBar.pageCountIndicator, position, view);
        }
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Resetting here lets each new touch sequence fire at most one swipe action.
        this.scrolled = false;
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        int position = this.host.position;
        CompatWrapper compatWrapper = this.host.wrapper;
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        if (!(motionEvent == null || this.scrolled)) {
            int i = this.slop;
            if (i > 0) {
                // Measured from the first down event, not the previous move, and truncated to int:
                // with slop 50, moving from y 100 to 160 gives 60 and dispatches
                // privateTabIndicator, while moving to 40 gives -60 and dispatches
                // newTabIndicator.
                int delta = (int) (motionEvent2.getRawY() - motionEvent.getRawY());
                if (delta > i) {
                    // Setting scrolled stops later onScroll calls in this gesture from dispatching
                    // again.
                    this.scrolled = true;
                    View view = this.host.view;
                    TabBar tabBar = (TabBar) compatWrapper.delegate;
                    tabBar.browserActivity.dispatchEvent(tabBar.privateTabIndicator, position, view);
                }
                if (delta < (-i)) {
                    this.scrolled = true;
                    View view = this.host.view;
                    TabBar tabBar = (TabBar) compatWrapper.delegate;
                    tabBar.browserActivity.dispatchEvent(tabBar.newTabIndicator, position, view);
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        int position = this.host.position;
        CompatWrapper compatWrapper = this.host.wrapper;
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Runs only when no double tap followed, and acts only if onSingleTapUp did not already
        // select the tab and pageCountIndicator is not a header.
        if (!this.tapped) {
            TabBar tabBar = (TabBar) compatWrapper.delegate;
            BaseAction abstractItemModel = (BaseAction) tabBar.pageCountIndicator;
            if (!abstractItemModel.isHeader()) {
                View view = this.host.view;
                tabBar.browserActivity.dispatchEvent(tabBar.tabCountIndicator, position, view);
            }
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Cleared first so the flag reflects only this tap; in multi-select mode it stays false,
        // and the tap acts only when pageCountIndicator is a header.
        this.tapped = false;
        int position = this.host.position;
        CompatWrapper compatWrapper = this.host.wrapper;
        if (!this.host.multiSelect) {
            ((TabBar) compatWrapper.delegate).browserActivity.selectTab(position);
            this.tapped = true;
        } else {
            TabBar tabBar = (TabBar) compatWrapper.delegate;
            BaseAction abstractItemModel = (BaseAction) tabBar.pageCountIndicator;
            if (abstractItemModel.isHeader()) {
                View view = this.host.view;
                tabBar.browserActivity.dispatchEvent(tabBar.tabCountIndicator, position, view);
            }
        }
        return false;
    }
}
