// Named only by DispatchCallback kind 5 that no file creates; members from those calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The window's swipe-pattern detector: DispatchCallback kind 5 traces a swipe with [tracker] while [tracking] and,
 * on release, runs the action of the first enabled stored pattern equal to the trace through [listener] (the window).
 * Tracking does not start on a page whose address begins with one of [excludedUrls]. No file fills the store or
 * the exclusions.
 */
public final class PatternDetector {
    public final PatternListener listener;
    public final PatternTracker tracker = new PatternTracker();
    public final Store store = new Store();
    public final List<String> excludedUrls = new ArrayList<>();
    public boolean tracking;

    public PatternDetector(PatternListener listener) {
        this.listener = listener;
    }

    public final boolean isExcluded(String url) {
        if (url == null) {
            return false;
        }
        for (String prefix : excludedUrls) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The stored patterns (PatternEntry). */
    public static final class Store {
        public final ArrayList patterns = new ArrayList();
    }
}
