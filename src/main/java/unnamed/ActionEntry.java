/*
 * Holds one Action as an ActionEntry2 so entries compare and hash exactly as their actions do.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single Action. Equality and hashing depend only on that value.
 */
public final class ActionEntry implements ActionEntry2 {
    public final Action value;

    public ActionEntry(Action value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ActionEntry(value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionEntry) {
                ActionEntry actionEntry = (ActionEntry) other;
                // Intrinsics.areEqual uses equals and also counts two nulls as equal, so equality
                // follows the same value that hashCode uses.
                if (Intrinsics.areEqual(this.value, actionEntry.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
