// Named only by DispatchCallback kind 5 that no file creates; members from those calls.
package unnamed;

import java.util.ArrayList;

/**
 * The drawn-gesture recognizer's events: the gestures (GestureEntry) that strokes are matched against, and the bus
 * that each stroke's outcome (GestureMatch, GestureCandidate, GestureResult) is posted to.
 */
public final class GestureEvents extends EventBus {
    public final ArrayList<GestureEntry> gestures = new ArrayList<>();
}
