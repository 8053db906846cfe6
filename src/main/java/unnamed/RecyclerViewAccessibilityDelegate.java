/*
 * Accessibility delegate for a RecyclerView that first lets the base delegate handle each request,
 * then passes actions, node info and events on to the layout manager. Each of these paths stops
 * early when recyclerView.S() returns true or no layout manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegate {
    public final RecyclerView                    recyclerView;
    public final AccessibilityDelegateWrapper itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // getItemDelegate can be overridden: a wrapper it returns is reused, and otherwise a new
        // AccessibilityDelegateWrapper around this delegate is created.
        AccessibilityDelegate itemDelegate = getItemDelegate();
        if (itemDelegate == null || !(itemDelegate instanceof AccessibilityDelegateWrapper)) {
            this.itemDelegate = new AccessibilityDelegateWrapper(this);
        } else {
            this.itemDelegate = (AccessibilityDelegateWrapper) itemDelegate;
        }
    }

    public AccessibilityDelegate getItemDelegate() {
        return this.itemDelegate;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action the base delegate handles is not passed on to the layout manager.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (this.recyclerView.S()
                || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        return this.recyclerView.getLayoutManager().performAccessibilityAction(action, args);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        // The base node info is filled on the raw nodeInfo, and then the layout manager adds its
        // part using fields q and v0 of its own RecyclerView.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        if (this.recyclerView.S()
                || this.recyclerView.getLayoutManager() == null) {
            return;
        }
        Anchor layoutManager = this.recyclerView.getLayoutManager();
        RecyclerView recyclerView = layoutManager.recyclerView;
        layoutManager.onInitializeAccessibilityNodeInfo(recyclerView.q, recyclerView.v0, info);
    }

    @Override
    public final void onRequestSendAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onRequestSendAccessibilityEvent(host, event);
        // Events are enriched only when the host is itself a RecyclerView, and the host's layout
        // manager is used rather than recyclerView's.
        if (host instanceof RecyclerView) {
            if (this.recyclerView.S()) {
                return;
            }
            RecyclerView recyclerView = (RecyclerView) host;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }
}
