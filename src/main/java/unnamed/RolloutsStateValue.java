/*
 * Wraps a list of rollout assignments as a value object: equality, hash and text form all come
 * from that list alone.
 */
package unnamed;

import java.util.List;

public final class RolloutsStateValue extends StateBase {
    public final List rolloutAssignments;

    public RolloutsStateValue(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StateBase)) {
            return false;
        }
        // Two instances are equal when their lists are equal by List.equals, so order and elements
        // both count.
        return this.rolloutAssignments.equals(((RolloutsStateValue) ((StateBase) other)).rolloutAssignments);
    }

    @Override
    public final int hashCode() {
        // XORing the list hash with the constant 1000003 keeps equal lists on equal hashes,
        // matching equals.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
