/*
 * Adjusts accessibility data for views according to $r8$classId. Every case of d first passes the
 * view and info.a to this.a.onInitializeAccessibilityNodeInfo. Cases 0 and 2 then clear the
 * collection info, case 1 calls info.n(false), and the default case marks the node as not visible
 * to the user. Case 3 makes a NestedScrollView report itself as a ScrollView: it offers scroll
 * actions based on position and range, fills scroll fields on events, and performs page-sized
 * scrolls. In the other cases, events and actions go straight to the superclass.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends a1 {
    public final int $r8$classId;

    public ScrollViewAccessibilityDelegate(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void d(View view, h1 info) {
        switch (this.$r8$classId) {
            case 0: {
                AccessibilityNodeInfo accessibilityNodeInfo = info.a;
                this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCollectionInfo(null);
                return;
            }
            case 1:
                this.a.onInitializeAccessibilityNodeInfo(view, info.a);
                info.n(false);
                return;
            case 2: {
                AccessibilityNodeInfo accessibilityNodeInfo2 = info.a;
                this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                accessibilityNodeInfo2.setCollectionInfo(null);
                return;
            }
            case 3: {
                this.a.onInitializeAccessibilityNodeInfo(view, info.a);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                // Reports the ScrollView class name rather than NestedScrollView.
                info.i(ScrollView.class.getName());
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    // A range of 0 means the content fits, so no scroll actions are added.
                    if (scrollRange > 0) {
                        info.n(true);
                        // Up and backward actions are added only when scrollY is above 0, and down
                        // and forward only while scrollY is below the range. At scrollY 0 with
                        // range 500, only down and forward are offered.
                        if (nestedScrollView.getScrollY() > 0) {
                            info.b(AccessibilityActions.SCROLL_UP);
                            info.b(AccessibilityActions.SCROLL_BACKWARD);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.b(AccessibilityActions.SCROLL_DOWN);
                            info.b(AccessibilityActions.SCROLL_FORWARD);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                AccessibilityNodeInfo accessibilityNodeInfo3 = info.a;
                this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                accessibilityNodeInfo3.setVisibleToUser(false);
                return;
            }
        }
    }

    @Override
    public void c(View view, AccessibilityEvent event) {
        switch (this.$r8$classId) {
            case 3: {
                super.c(view, event);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                event.setClassName(ScrollView.class.getName());
                event.setScrollable(nestedScrollView.getScrollRange() > 0);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                // The horizontal max receives the current scrollX, while the vertical max is the
                // full scroll range.
                event.setMaxScrollX(nestedScrollView.getScrollX());
                event.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            }
            default:
                super.c(view, event);
                return;
        }
    }

    @Override
    public boolean g(View view, int i, Bundle bundle) {
        switch (this.$r8$classId) {
            case 3: {
                boolean z = true;
                // The superclass handles the action first, and if it returns true that result is
                // returned without scrolling.
                if (!super.g(view, i, bundle)) {
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    if (nestedScrollView.isEnabled()) {
                        int height = nestedScrollView.getHeight();
                        Rect rect = new Rect();
                        // With an identity matrix and a visible rect, the visible height replaces
                        // the full height, so a partly clipped view pages by what is on screen.
                        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                            height = rect.height();
                        }
                        // 4096 and 8192 are the AccessibilityNodeInfo values for
                        // ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD.
                        if (i == 4096 || i == android.R.id.accessibilityActionScrollDown) {
                            // A page is the height minus the top and bottom padding. With height
                            // 1000, paddings 20 and 30, scrollY 100 and range 2000, the target is
                            // min(100 + 950, 2000) = 1050.
                            int paddingBottom = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                            int min = Math.min(nestedScrollView.getScrollY() + paddingBottom, nestedScrollView.getScrollRange());
                            // If the target equals the current scrollY, control falls through to z
                            // = false and the action is reported as not handled.
                            if (min != nestedScrollView.getScrollY()) {
                                // u receives deltas: one that brings scrollX back to 0, and one
                                // from the current scrollY to the target.
                                nestedScrollView.u(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                                return z;
                            }
                        } else if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                            int paddingBottom2 = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                            // Clamped at 0 so that paging up stops at the top.
                            int max = Math.max(nestedScrollView.getScrollY() - paddingBottom2, 0);
                            if (max != nestedScrollView.getScrollY()) {
                                nestedScrollView.u(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                                return z;
                            }
                        }
                    }
                    z = false;
                }
                return z;
            }
            default:
                return super.g(view, i, bundle);
        }
    }
}
