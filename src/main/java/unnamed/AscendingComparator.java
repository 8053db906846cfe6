// Stands for kotlin.comparisons' natural-order comparator (ComparisonsKt.naturalOrder(); its class is not public).
package unnamed;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {
    public static final AscendingComparator instance = new AscendingComparator();

    @Override
    public int compare(Object a, Object b) {
        return ((Comparator) kotlin.comparisons.ComparisonsKt.naturalOrder()).compare(a, b);
    }
}
