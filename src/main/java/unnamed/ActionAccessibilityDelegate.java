/*
 * Adds accessibility behaviour for several widget types from one delegate, choosing what to do by
 * a switch on kind and casting target to the matching type. Most node-info branches first let the
 * original delegate fill the node and then add flags, actions or collection details on top, so
 * platform defaults are kept. The dismiss action offered for kinds 0 and 1 is handled in
 * performAccessibilityAction, which runs the target's result or cancel path or else falls back to
 * the superclass.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * One delegate serves several widgets. kind fixes the type of target: 0 ActionModeController, 1
 * AlertDialog, 2 CheckableImageButton, 3 MaterialButtonToggleGroup, 4 ViewHolderRecord, 5
 * NavigationMenuItemView, and any other kind RecyclerAccessibilityDelegate. A mismatched pairing
 * throws ClassCastException on the first event.
 */
public final class ActionAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Chooses the branch in every override and stays fixed for the delegate's life.
     */
    public final int kind;
    /**
     * Widget or helper that each branch reads or drives; its runtime type has to match kind.
     */
    public final Object target;

    public ActionAccessibilityDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // super fills the event first, then the button's current checked state is copied
                // into it.
                accessibilityEvent.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        int kind = this.kind;
        View.AccessibilityDelegate originalDelegate = this.originalDelegate;
        Object target = this.target;
        // Stays -1 when the view is not among the group's children or no holder is found for it.
        int index = -1;
        switch (kind) {
            case 0:
                // The platform node is unwrapped so the original delegate fills the same object
                // that info wraps, and the additions below land on it.
                AccessibilityNodeInfo accessibilityNodeInfo = info.unwrap();
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // 1048576 is the dismiss action
                info.addAction(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo accessibilityNodeInfo2 = info.unwrap();
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                // A non-cancelable dialog gets no dismiss action and is marked not dismissable,
                // matching performAccessibilityAction, which only cancels a cancelable dialog.
                if (((AlertDialog) target).cancelable) {
                    info.addAction(1048576);
                    accessibilityNodeInfo2.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfo2.setDismissable(false);
                    return;
                }
            case 2:
                AccessibilityNodeInfo accessibilityNodeInfo3 = info.unwrap();
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                // Checkable comes from the button's q flag and checked from isChecked, so the two
                // can differ.
                accessibilityNodeInfo3.setCheckable(checkableImageButton.q);
                accessibilityNodeInfo3.setChecked(checkableImageButton.isChecked());
                return;
            case 3:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.unwrap());
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                int groupConstant = MaterialButtonToggleGroup.C;
                // Position among the visible buttons of the group
                if (view instanceof MaterialButton) {
                    int visibleIndex = 0;
                    // Counts only earlier MaterialButton children whose visibility is not 8. For
                    // example, with children [button A, a TextView, button B at visibility 8,
                    // button C] and view C: A raises the count to 1, the TextView and B add
                    // nothing, and C gives index 1.
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            index = visibleIndex;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(child).getVisibility() != 8) {
                            visibleIndex++;
                        }
                    }
                }
                // The position found above is passed as the fourth argument, and is -1 when view
                // was not found.
                info.setCollectionItemInfo(CollectionItemInfoCompat.obtain(((MaterialButton) view).A, 0, 1, index, 1));
                return;
            case 4:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info.unwrap());
                ViewHolderRecord viewHolderRecord = (ViewHolderRecord) target;
                // The label for action 16 depends on whether selectorView's visibility is 0; one
                // of two string resources is chosen.
                String string = viewHolderRecord.selectorView.getVisibility() == 0 ? viewHolderRecord.getString(2131886804) : viewHolderRecord.getString(2131886802);
                info.addAction(new AccessibilityActionCompat(16, string));
                return;
            case 5:
                AccessibilityNodeInfo accessibilityNodeInfo4 = info.unwrap();
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo4);
                // Checkable follows the menu item view's u flag.
                accessibilityNodeInfo4.setCheckable(((NavigationMenuItemView) target).u);
                return;
            default:
                // Here the RecyclerView item delegate fills info directly, with no unwrap, and
                // then the holder's absolute position is looked up.
                RecyclerAccessibilityDelegate recyclerAccessibilityDelegate = (RecyclerAccessibilityDelegate) target;
                recyclerAccessibilityDelegate.itemDelegate.onInitializeAccessibilityNodeInfo(view, info);
                RecyclerView recyclerView = recyclerAccessibilityDelegate.recyclerView;
                ViewHolder viewHolder = RecyclerView.Q(view);
                if (viewHolder != null) {
                    // Only a non-null result from Q replaces the initial -1.
                    index = viewHolder.getAbsolutePosition();
                }
                RecyclerAdapter adapter = recyclerView.getAdapter();
                if (adapter instanceof PreferenceScreenAdapter) {
                    ((PreferenceScreenAdapter) adapter).getItem(index);
                }
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Dismiss reports result 3 to the controller and consumes the action; any other
                // action goes to super.
                if (action == 1048576) {
                    ((ActionModeController) target).onResult(3);
                    return true;
                }
                return super.performAccessibilityAction(view, action, bundle);
            case 1:
                // Dismiss cancels only a cancelable dialog; on a non-cancelable one it falls
                // through to super like any other action.
                if (action == 1048576) {
                    AlertDialog dialog = (AlertDialog) target;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, bundle);
            // Only kind 6 forwards actions to the item delegate; every other kind apart from 0 and
            // 1 goes to super.
            case 6:
                return ((RecyclerAccessibilityDelegate) target).itemDelegate.performAccessibilityAction(view, action, bundle);
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
