/*
 * Wraps a list as an ActionEntry2 value. Two entries are equal when ErrorUtils.areEqual accepts
 * their lists, and the hash is the list's own hash.
 */
package unnamed;

import java.util.List;

public final class ActionListEntry implements ActionEntry2 {

    public final List values;

    public ActionListEntry(List list) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // change equality and hash.
        this.values = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionListEntry)) {
            return false;
        }
        ActionListEntry orderEntry = (ActionListEntry) other;
        return ErrorUtils.areEqual(this.values, orderEntry.values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionListEntry(value=" + this.values + ")";
    }
}
