/*
 * Holds a read-only table from numeric log source ids to their names, filled once in the static
 * initializer, and reports a fixed identifier string from getReferrer.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class FirebasePerfLogSource extends AppHelpers {
    public static final Map sourceNames;
    public static FirebasePerfLogSource instance;

    static {
        AbstractMap sourceNameMap = new SourceNameMap();
        sourceNameMap.put(461L, "FIREPERF_AUTOPUSH");
        sourceNameMap.put(462L, "FIREPERF");
        sourceNameMap.put(675L, "FIREPERF_INTERNAL_LOW");
        sourceNameMap.put(676L, "FIREPERF_INTERNAL_HIGH");
        // Wrapping makes the shared table read-only once class initialization is done.
        sourceNames = Collections.unmodifiableMap(sourceNameMap);
    }

    @Override
    public final String getReferrer() {
        return "com.google.firebase.perf.LogSourceName";
    }
}
