/*
 * Stateless event named kill_switch_used, shared through INSTANCE; any two instances are equal and
 * share one constant hash code.
 */
package unnamed;

public final class KillSwitchUsedEvent implements NamedHandler {
    public static final KillSwitchUsedEvent INSTANCE = new KillSwitchUsedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KillSwitchUsedEvent)) {
            return false;
        }
        // With no fields, every instance of this type counts as equal.
        return true;
    }

    @Override
    public final String getName() {
        return "kill_switch_used";
    }

    @Override
    public final int hashCode() {
        return -939417787;
    }

    @Override
    public final String toString() {
        return "KillSwitchUsed";
    }
}
