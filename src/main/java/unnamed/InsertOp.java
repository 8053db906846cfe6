/*
 * A ListOperation value that carries one index. Its equals, hashCode and toString all depend only
 * on that index.
 */
package unnamed;

public final class InsertOp implements ListOperation {
    public final int index;

    public InsertOp(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertOp)) {
            return false;
        }
        // Two InsertOp objects with the same index are equal and give equal hashCode values, so
        // they act as one key in hashed collections.
        return this.index == ((InsertOp) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return Helpers.concatWithInt(this.index, "Insert(index=", ")");
    }
}
