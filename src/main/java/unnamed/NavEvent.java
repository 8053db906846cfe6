package unnamed;

import android.os.Bundle;

/**
 * What the action screens hand their picker/editor launchers: the current selection info and the
 * extra arguments for the started screen (SwipeFragment, ActionListFragment, ActionDialogFragment,
 * DispatchClickListener). The select-action contract's request (SelectionRequest) under the launchers' name.
 */
public final class NavEvent extends SelectionRequest {
    public final SelectionInfo selection;
    public final Bundle args;

    public NavEvent(SelectionInfo selection, Bundle args) {
        super(selection, args);
        this.selection = selection;
        this.args = args;
    }

    /** Default-argument form: bit 1 of mask leaves out the selection, bit 2 the arguments. */
    public NavEvent(SelectionInfo selection, Bundle args, int mask) {
        this((mask & 1) != 0 ? null : selection, (mask & 2) != 0 ? null : args);
    }
}
