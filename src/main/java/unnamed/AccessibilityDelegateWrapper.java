/*
 * Routes each accessibility callback for a view to that view's own delegate, if one is registered
 * in a weak map, and otherwise to the base behaviour. Node-info setup and action handling first
 * check the owning RecyclerView. Only when its S() returns false and it has a layout manager does
 * node info go through the layout manager's b0 before any per-view delegate sees it. Most simple
 * callbacks fall back to super. The event-dispatch and child-request callbacks fall back to
 * originalDelegate instead.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegate {
   /**
    * Raw map from View to its AccessibilityDelegate. The keys are weak, so an entry can disappear
    * once its view is no longer referenced elsewhere, without any explicit removal.
    */
   public final WeakHashMap delegates;
   /**
    * Its recyclerView is read on every node-info and action call to decide which path to take.
    */
   public final RecyclerViewAccessibilityDelegate owner;

   public AccessibilityDelegateWrapper(RecyclerViewAccessibilityDelegate helper) {
      this.owner = helper;
      this.delegates = new WeakHashMap();
   }

   @Override
   public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
      AccessibilityDelegate delegate = (AccessibilityDelegate) this.delegates.get(view);
      // With no delegate registered for the view, the work goes to originalDelegate rather than to
      // super.
      return delegate != null
         ? delegate.dispatchPopulateAccessibilityEvent(view, event)
         : originalDelegate.dispatchPopulateAccessibilityEvent(view, event);
   }

   @Override
   public final ModifierChain getAccessibilityNodeProvider(View host) {
      AccessibilityDelegate delegate = (AccessibilityDelegate) this.delegates.get(host);
      if (delegate != null) {
         return delegate.getAccessibilityNodeProvider(host);
      }

      return super.getAccessibilityNodeProvider(host);
   }

   @Override
   public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
      AccessibilityDelegate delegate = (AccessibilityDelegate) this.delegates.get(view);
      if (delegate != null) {
         delegate.onInitializeAccessibilityEvent(view, event);
      } else {
         super.onInitializeAccessibilityEvent(view, event);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
      AccessibilityNodeInfo nodeInfo = info.nodeInfo;
      RecyclerViewAccessibilityDelegate owner = this.owner;
      RecyclerView recyclerView = owner.recyclerView;
      // If S() is true or there is no layout manager, neither b0 nor any per-view delegate runs.
      // Only originalDelegate fills in the raw AccessibilityNodeInfo.
      if (!recyclerView.S() && recyclerView.getLayoutManager() != null) {
         // b0 runs before the per-view delegate, so a registered delegate sees and can change what
         // b0 wrote into info.
         recyclerView.getLayoutManager().b0(view, info);
         AccessibilityDelegate delegate = (AccessibilityDelegate) this.delegates.get(view);
         if (delegate != null) {
            delegate.onInitializeAccessibilityNodeInfo(view, info);
         } else {
            // The fallback gets the unwrapped nodeInfo taken from info, not the wrapper itself.
            this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
         }
      } else {
         this.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
      }
   }

   @Override
   public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
      AccessibilityDelegate delegate = (AccessibilityDelegate) this.delegates.get(view);
      if (delegate != null) {
         delegate.onPopulateAccessibilityEvent(view, event);
      } else {
         super.onPopulateAccessibilityEvent(view, event);
      }
   }

   @Override
   public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
      AccessibilityDelegate delegate = (AccessibilityDelegate) this.delegates.get(host);
      return delegate != null
         ? delegate.onRequestSendAccessibilityEvent(host, child, event)
         : originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
   }

   @Override
   public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
      RecyclerViewAccessibilityDelegate owner = this.owner;
      RecyclerView recyclerView = owner.recyclerView;
      // This is the same gate as in onInitializeAccessibilityNodeInfo, so actions and node info
      // take matching paths.
      if (!recyclerView.S() && recyclerView.getLayoutManager() != null) {
         AccessibilityDelegate delegate = (AccessibilityDelegate) this.delegates.get(view);
         boolean handled;
         if (delegate != null) {
            handled = delegate.performAccessibilityAction(view, action, arguments);
         } else {
            handled = super.performAccessibilityAction(view, action, arguments);
         }

         // A true result from the delegate or super ends handling. Otherwise the method returns
         // false.
         if (handled) {
            return true;
         }
         ItemRecycler recycler = recyclerView.getLayoutManager().b.q;
         return false;
      } else {
         // When the gate fails, no per-view delegate is consulted, even if one is registered.
         return super.performAccessibilityAction(view, action, arguments);
      }
   }

   @Override
   public final void sendAccessibilityEvent(View view, int eventType) {
      AccessibilityDelegate delegate = (AccessibilityDelegate) this.delegates.get(view);
      if (delegate != null) {
         delegate.sendAccessibilityEvent(view, eventType);
      } else {
         super.sendAccessibilityEvent(view, eventType);
      }
   }

   @Override
   public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
      AccessibilityDelegate delegate = (AccessibilityDelegate) this.delegates.get(view);
      if (delegate != null) {
         delegate.sendAccessibilityEventUnchecked(view, event);
      } else {
         super.sendAccessibilityEventUnchecked(view, event);
      }
   }
}
