/*
 * Value pair of a string id and a WorkManager WorkInfo.State, compared, hashed and printed field
 * by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String id;

    public androidx.work.WorkInfo.State state;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IdAndState)) {
            return false;
        }

        // areEqual treats two null ids as equal. The states, being enum constants, compare by
        // identity.
        if (!Intrinsics.areEqual(this.id, ((IdAndState) obj).id)) {
            return false;
        }

        return this.state == ((IdAndState) obj).state;
    }

    @Override
    public final int hashCode() {
        // Hash is hash(id) * 31 + hash(state).
        return this.id.hashCode() * 0x1f + this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
