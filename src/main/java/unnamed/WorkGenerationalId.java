/*
 * Identifies one generation of a work spec as a value: two ids are equal when both the spec id
 * string and the generation number match.
 */
package unnamed;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(final String workSpecId, final int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkGenerationalId)) {
            return false;
        }
        // Intrinsics.areEqual compares the spec ids with equals and treats two nulls as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.workSpecId, ((WorkGenerationalId) o).workSpecId) && this.generation == ((WorkGenerationalId) o).generation;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so ("a", 2) hashes to 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(')');
        return sb.toString();
    }
}
