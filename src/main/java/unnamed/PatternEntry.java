// A stored gesture pattern: the steps traced and the action it runs. Named by DispatchCallback kind 5 (the pattern
// detector's store.patterns); members from those calls.
package unnamed;

import java.util.List;

public final class PatternEntry {
    public final Action action;
    /** The traced steps; one second per step is the time limit to finish drawing it. */
    public final List pattern;

    public PatternEntry(Action action, List pattern) {
        this.action = action;
        this.pattern = pattern;
    }
}
