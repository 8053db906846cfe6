/*
 * Builds a space-separated string of name/version pairs from a set of library versions when
 * constructed, and keeps it together with a listener.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class PairListEncoder {
    public final String joined;
    public final SynchronousResult listener;

    public PairListEncoder(Set<LibraryVersion> coreVersions, SynchronousResult listener2) {
        String joinPairs = joinPairs(coreVersions);
        this.joined = joinPairs;
        this.listener = listener2;
    }

    /**
     * Pairs appear in the set's iteration order. For example, entries (a, 1) and (b, 2) give "a/1
     * b/2". An empty set gives an empty string.
     */
    public static String joinPairs(Set<LibraryVersion> coreVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = coreVersions.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.name);
            sb.append('/');
            sb.append(next.version);
            // The space goes in only when another entry follows, so the result never ends with a
            // trailing separator.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
