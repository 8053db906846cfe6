/*
 * Describes a list change that removes the item at an index, with equality and hashing based only
 * on that index.
 */
package unnamed;

public final class RemoveAt implements ListChange {
    public final int index;

    public RemoveAt(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveAt)) {
            return false;
        }

        RemoveAt that = (RemoveAt) other;

        if (this.index != that.index) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the index itself, so index 3 hashes to 3.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // The text is built by Helpers.concatWithInt from the index, the prefix "Remove(index="
        // and the closing ")".
        return Helpers.concatWithInt(this.index, "Remove(index=", ")");
    }
}
