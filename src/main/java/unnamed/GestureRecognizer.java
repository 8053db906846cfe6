// Named only by SwitchLambda kind 6 (TabManagerBridge.attachTab's touch handler, which nothing calls); members from those calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The other window version's swipe-gesture recognizer: SwitchLambda kind 6 traces a
 * swipe with [tracker] while [tracking] and, on release, runs the action of the first stored gesture whose pattern
 * equals the trace through [listener] (the window). Tracking does not start on a page whose address begins with one
 * of [disabledUrls]. No file fills the gestures or the list of pages. The window holds one recognizer for both
 * versions' touch handlers: GestureRecognizer2 (DispatchCallback 5's drawn strokes) extends it.
 */
public class GestureRecognizer {
    public final FinishListener listener;
    public final GestureTracker tracker = new GestureTracker();
    public final Gestures gestures = new Gestures();
    public final List<String> disabledUrls = new ArrayList<>();
    public boolean tracking;

    public GestureRecognizer(FinishListener listener) {
        this.listener = listener;
    }

    public final boolean isDisabledFor(String url) {
        if (url == null) {
            return false;
        }
        for (String prefix : disabledUrls) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Drops a swipe being traced (a new touch on the page resets pending gestures: DispatchCallback 5). */
    public final void cancel() {
        tracking = false;
        tracker.cancel();
    }

    /** The stored swipe gestures. */
    public static final class Gestures {
        public final ArrayList items = new ArrayList();
    }
}
