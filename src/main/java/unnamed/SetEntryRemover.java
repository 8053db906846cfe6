/*
 * Removes one integer key from its owner's key set and, once that set is empty, sets the owner's
 * active state to false.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SetEntryRemover {
    public final SetOwner owner;
    public final int key;

    public SetEntryRemover(SetOwner owner, int key) {
        this.owner = owner;
        this.key = key;
    }

    public final void release() {
        SetOwner owner = this.owner;
        LinkedHashSet set = owner.keys;
        int key = this.key;
        // The int is autoboxed for Set.remove; an absent key leaves the set unchanged, but the
        // emptiness check below still runs, so a repeated release on an empty set updates the
        // state again.
        set.remove(key);

        boolean empty = set.isEmpty();
        if (empty) {
            // Last entry gone: mark the owner inactive
            FlowState state = owner.activeState;
            Boolean value = Boolean.FALSE;
            state.updateState(null, value);
        }

    }

}
