// The list-reorder helper (CoroutineLaunchers.canMove, R8-merged there) under the name DragReorderCallback calls.
package unnamed;

import java.util.List;

public final class ReorderUtils {
    private ReorderUtils() {
    }

    /** Moves the element at from to to; false, with the list unchanged, when either index is outside it. */
    public static boolean moveItem(int from, int to, List list) {
        return CoroutineLaunchers.canMove(from, to, list);
    }
}
