/*
 * Keeps the ChipGroup's check tracker, its v field, in step as Chip children are added or removed,
 * then forwards every event to any previously installed hierarchy listener. An added chip gets a
 * generated id if it has none and is stored by id. It is reported as checked if it already is, and
 * it then receives an internal checked-change listener. A removed chip loses that listener and is
 * dropped from both the id map and the checked-id set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    public ViewGroup.OnHierarchyChangeListener previousListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup2) {
        this.chipGroup = chipGroup2;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        ChipGroup chipGroup2 = this.chipGroup;
        // Events from another parent, or for a child that is not a Chip, skip tracking but are
        // still forwarded below.
        if (view == chipGroup2 && (view2 instanceof Chip)) {
            // -1 is View.NO_ID. The chip needs a real id because chipsById and checkedIds are
            // keyed by it.
            if (view2.getId() == -1) {
                view2.setId(View.generateViewId());
            }
            StateRequest stateRequest = chipGroup2.v;
            Chip chip = (Chip) view2;
            ((HashMap) stateRequest.chipsById).put(chip.getId(), chip);
            if (chip.isChecked()) {
                // A chip that is already checked is reported at once, so the tracker's checked
                // state includes it without waiting for a change event.
                stateRequest.onChipChecked(chip);
            }
            // The listener is installed after the chip is registered, so any callback finds the
            // chip already in chipsById.
            chip.setInternalOnCheckedChangeListener(new ModifierChain(stateRequest, (byte) 10));
        }
        // A ViewGroup keeps only one hierarchy listener, so chaining here keeps an earlier
        // listener working.
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        ChipGroup chipGroup2 = this.chipGroup;
        if (view == chipGroup2 && (view2 instanceof Chip)) {
            StateRequest stateRequest = chipGroup2.v;
            Chip chip = (Chip) view2;
            stateRequest.getClass();
            // The listener is detached first, so a removed chip can no longer change the group's
            // check state.
            chip.setInternalOnCheckedChangeListener(null);
            ((HashMap) stateRequest.chipsById).remove(Integer.valueOf(chip.getId()));
            ((HashSet) stateRequest.checkedIds).remove(Integer.valueOf(chip.getId()));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
