// Named only by DispatchCallback2 kind 27 that no file creates; members from those calls (the lesser shape of
// ValueCollector, which is a Compose restart lambda).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects values: each source writes its values into a target collector, in order; build gives the values collected. */
public final class ValueCollector2 {
    public final List<Object> values = new ArrayList<>();

    public ValueCollector2() {
    }

    public final void writeTo(ValueCollector2 target) {
        target.values.addAll(values);
    }

    public final List<Object> build() {
        return Collections.unmodifiableList(new ArrayList<>(values));
    }
}
