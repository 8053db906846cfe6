/*
 * Value object for a list change that moves an item from one index to another, with equality,
 * hashing and text built from both indexes.
 */
package unnamed;

public final class MoveEvent implements ListChange {
    public final int fromIndex;
    public final int toIndex;

    public MoveEvent(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise both indexes must match, so Move(1,
        // 3) does not equal Move(3, 1).
        if (this != obj) {
            if (!(obj instanceof MoveEvent)) {
                return false;
            }
            MoveEvent other = (MoveEvent) obj;
            if (this.fromIndex != other.fromIndex) {
                return false;
            }
            return this.toIndex == other.toIndex;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times fromIndex plus toIndex: Move(1, 3) gives 34, while Move(3, 1) gives
        // 94.
        int fromHash = Integer.hashCode(this.fromIndex) * 31;
        return Integer.hashCode(this.toIndex) + fromHash;
    }

    @Override 
    public final String toString() {
        return "Move(fromIndex=" + this.fromIndex + ", toIndex=" + this.toIndex + ")";
    }
}
