/*
 * Accessibility delegate for a SlidingPaneContainer. It reports the pane under the
 * SlidingPaneLayout class name and keeps dimmed children out of the accessibility tree. The
 * wrapped delegate fills a copy of the node first. Selected state is then copied onto the real
 * node, and the source, parent and children are set from the views themselves. Event requests from
 * dimmed children are refused before they reach the wrapped delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

public final class SlidingPaneAccessibilityDelegate extends OverlayHelper {
    public final SlidingPaneContainer mPane;
    /**
     * Scratch rectangle reused by every node update, so its contents are meaningful only within
     * one call.
     */
    public final Rect mTmpRect = new Rect();

    public SlidingPaneAccessibilityDelegate(SlidingPaneContainer slidingPaneLayout) {
        this.mPane = slidingPaneLayout;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoHolder nodeInfoHolder) {
        AccessibilityNodeInfo nodeInfo = nodeInfoHolder.nodeInfo;
        // Fill a copy through the wrapped delegate, then transfer its state to the real node.
        AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(nodeInfo);
        ((OverlayHelper) this).delegate.onInitializeAccessibilityNodeInfo(view, copy);
        Rect rect = this.mTmpRect;
        copy.getBoundsInScreen(rect);
        nodeInfo.setBoundsInScreen(rect);
        nodeInfo.setVisibleToUser(copy.isVisibleToUser());
        nodeInfo.setPackageName(copy.getPackageName());
        nodeInfoHolder.setClassName(copy.getClassName());
        nodeInfo.setContentDescription(copy.getContentDescription());
        nodeInfo.setEnabled(copy.isEnabled());
        nodeInfo.setClickable(copy.isClickable());
        nodeInfo.setFocusable(copy.isFocusable());
        nodeInfo.setFocused(copy.isFocused());
        nodeInfo.setAccessibilityFocused(copy.isAccessibilityFocused());
        nodeInfo.setSelected(copy.isSelected());
        nodeInfo.setLongClickable(copy.isLongClickable());
        nodeInfoHolder.addActions(copy.getActions());
        nodeInfo.setMovementGranularities(copy.getMovementGranularities());
        // Replaces whatever class name came from the copy, so services see the pane as
        // SlidingPaneLayout.
        nodeInfoHolder.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
        // Resets virtualDescendantId to -1 before setSource(view) ties the node to the real view.
        nodeInfoHolder.virtualDescendantId = -1;
        nodeInfo.setSource(view);
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        ViewParent parentForAccessibility = view.getParentForAccessibility();
        // A parent is set only when it is a View, and any other ViewParent leaves the node without
        // one.
        if (parentForAccessibility instanceof View) {
            nodeInfo.setParent((View) parentForAccessibility);
        }
        SlidingPaneContainer slidingPaneLayout = this.mPane;
        int childCount = slidingPaneLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = slidingPaneLayout.getChildAt(i);
            // Adds a child only if it is not dimmed and is VISIBLE (0). Each added child is forced
            // to importantForAccessibility 1 (yes) so services do not skip it.
            if (!slidingPaneLayout.isDimmed(childAt) && childAt.getVisibility() == 0) {
                childAt.setImportantForAccessibility(1);
                nodeInfo.addChild(childAt);
            }
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // A dimmed child's event is refused with false without asking the wrapped delegate, and
        // other events go through it.
        return !this.mPane.isDimmed(view) && ((OverlayHelper) this).delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}
