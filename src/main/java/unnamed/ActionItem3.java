/*
 * Wraps a single Action as a list item. Equality and hash depend only on that action, so two items
 * holding equal actions count as the same item.
 */
package unnamed;

public final class ActionItem3 implements ListItem2 {
    public final Action action;

    public ActionItem3(Action action2) {
        this.action = action2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem3)) {
            return false;
        }
        ActionItem3 actionItem3 = (ActionItem3) obj;
        if (!Checks.areEqual(this.action, actionItem3.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only action, so equal items share a hash.
        return this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionItem(action=" + this.action + ")";
    }
}
