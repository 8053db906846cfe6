// Named only by DispatchRunnable4 kind 15, which no file creates: dispatch(4, list) on the list that
// kind posts. No file shows its work, so it does nothing.
package unnamed;

import java.util.ArrayList;

public final class ListDispatcher {
    private ListDispatcher() {
    }

    public static void dispatch(int kind, ArrayList list) {
    }
}
