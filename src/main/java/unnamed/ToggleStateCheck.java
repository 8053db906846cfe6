/*
 * Selection predicate shared by two fragments: mode 0 reads a BookmarkFragment's toggle helper,
 * any other mode reads a HistoryFragment's getHoldToViewUrl, and both refuse key selection while
 * their flag is on.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.selection.SelectionTracker;
import kotlin.reflect.KProperty;

public final class ToggleStateCheck extends SelectionTracker.SelectionPredicate {
    public final byte mode;
    /**
     * Cast to BookmarkFragment in mode 0 and to HistoryFragment otherwise; a mismatched owner
     * throws ClassCastException.
     */
    public final Fragment owner;

    public ToggleStateCheck(Fragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean canSelectMultiple() {
        boolean result;
        switch (mode) {
            case 0: {
                BookmarkFragment fragment = (BookmarkFragment) owner;
                ToggleMenuItemHelper toggleMenuItemHelper = fragment.toggleMenuItemHelper;
                if (toggleMenuItemHelper == null) {
                    ErrorUtils.throwUninitialized("toggleMenuItemHelper");
                    throw null;
                }
                result = toggleMenuItemHelper.enabled;
                break;
            }
            default: {
                HistoryFragment hf = (HistoryFragment) owner;
                KProperty[] properties = HistoryFragment.$$delegatedProperties;
                result = hf.getHoldToViewUrl();
                break;
            }
        }
        // Multiple selection is allowed only while the flag is off; an enabled helper gives false.
        return !result;
    }

    /** The tracker's key check is canSelect's. */
    @Override
    public final boolean canSetStateForKey(Object key, boolean nextState) {
        return canSelect(key);
    }

    /** Positions are not checked (as SelectablePredicate); keys go through canSelect. */
    @Override
    public final boolean canSetStateAtPosition(int position, boolean nextState) {
        return true;
    }

    public final boolean canSelect(Object argument) {
        switch (mode) {
            case 0: {
                ((Number) argument).longValue();
                BookmarkFragment fragment = (BookmarkFragment) owner;
                ToggleMenuItemHelper toggleMenuItemHelper = fragment.toggleMenuItemHelper;
                if (toggleMenuItemHelper == null) {
                    ErrorUtils.throwUninitialized("toggleMenuItemHelper");
                    throw null;
                }
                return !toggleMenuItemHelper.enabled;
            }
            default: {
                long itemCount = ((Number) argument).longValue();
                HistoryFragment hf = (HistoryFragment) owner;
                KProperty[] properties = HistoryFragment.$$delegatedProperties;
                boolean holdToViewUrl = hf.getHoldToViewUrl();

                if (holdToViewUrl) {
                    return false;
                }
                // Only positive keys are selectable: 0 or -1 gives false, 7 gives true.
                return itemCount > 0;
            }
        }
    }
}
