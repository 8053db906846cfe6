// Stands for kotlin.comparisons' reverse-order comparator (ComparisonsKt.reverseOrder(); its class is not public).
package unnamed;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator instance = new DescendingComparator();

    @Override
    public int compare(Object a, Object b) {
        return ((Comparator) kotlin.comparisons.ComparisonsKt.reverseOrder()).compare(a, b);
    }
}
