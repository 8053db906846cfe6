package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * A comparator built on another step (DomainRuleDialog sorts its domains with kind 3 over kind 2):
 * kind 2 compares the keys that its selector gives (nulls first); kind 3 compares with the wrapped
 * comparator and breaks ties by the values' own natural order. DomainSettingsDialog sorts its domains with kind 2
 * as the first step of SortComparator2 (a BaseSortComparator).
 */
public final class ChainedComparator implements BaseSortComparator {
    public final Object step;
    public final byte kind;

    public ChainedComparator(Object step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 2) {
            Function1 selector = (Function1) this.step;
            return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
        }
        int result = ((Comparator) this.step).compare(a, b);
        return result != 0 ? result : ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
    }
}
