/*
 * A coroutine context element with a shared Tag key. All instances are equal, share one fixed hash
 * and print a fixed name.
 */
package unnamed;

public final class RoomInvalidationCoroutineName extends ContextElement {
    public static final Tag KEY = new Tag((byte) 28);

    public RoomInvalidationCoroutineName() {
        super(KEY);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RoomInvalidationCoroutineName;
    }

    @Override
    public final int hashCode() {
        return 1115242006;
    }

    @Override
    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }
}
