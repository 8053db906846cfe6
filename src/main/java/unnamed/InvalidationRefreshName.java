/*
 * Coroutine context element registered under KEY that carries a fixed name. Equality compares
 * names through xi2.K and hashCode uses the name, so every instance hashes alike; toString renders
 * it in the CoroutineName(...) form.
 */
package unnamed;

public final class InvalidationRefreshName extends ContextElementBase {
    public static final ContextKey KEY = new ContextKey(1);

    public final String name = "Room Invalidation Tracker Refresh";

    public InvalidationRefreshName() {
        super(KEY);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof InvalidationRefreshName)) {
            return false;
        }
        InvalidationRefreshName other = (InvalidationRefreshName) that;
        if (xi2.K(this.name, other.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ")";
    }
}
