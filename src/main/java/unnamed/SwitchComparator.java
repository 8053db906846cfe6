package unnamed;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * The orderings the internal pages sort their rows by, chosen by kind: 0 orders the SDK extension
 * versions (map entries) by extension number (InternalPages), 29 orders the ad-block log entries by
 * time, oldest first (SwitchLambda kind 21, which measures elapsed times from the first entry).
 */
public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 29) {
            return Long.compare(((LogEntry) a).time, ((LogEntry) b).time);
        }
        return ComparisonsKt.compareValues((Comparable) ((Map.Entry) a).getKey(), (Comparable) ((Map.Entry) b).getKey());
    }
}
