// The iterator of StringUtils.splitWords under the name DiagnosticsCollector casts it to; StringTokenIterator implements it.
package unnamed;

import java.util.Iterator;

public interface StringIterator extends Iterator<String> {
}
