/*
 * Compares two objects with a delegate comparator and, only when the delegate returns 0, breaks
 * the tie with a second key chosen by mode. Modes 0 and 3 compare lowercase titles or names
 * ascending, 5 compares names descending, and 4 and 6 compare lastModified ascending and
 * descending. Modes 1 and 2 compare how many '.' characters each string holds, and any other mode
 * compares BookmarkEntry order. Each mode casts the delegate and both arguments to fixed types, so
 * a mismatched pairing throws ClassCastException. Ties go through ComparisonsKt.compareValues,
 * which orders null before non-null.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator2 implements Comparator {
    /**
     * Fixed at construction; it selects the branch in compare, and every value outside 0 to 6
     * reaches the default branch.
     */
    public final int mode;
    public final Comparator delegate;

    public SortComparator2(Comparator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override  // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                int compare = ((BaseSortComparator) this.delegate).compare(a, b);
                if (compare == 0) {
                    // Lowercasing with Locale.ROOT keeps the order independent of the device
                    // language, such as Turkish rules for I.
                    String lowA = ((TitledNode) a).getTitle().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowA, "toLowerCase(...)");
                    String lowB = ((TitledNode) b).getTitle().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowB, "toLowerCase(...)");
                    compare = ComparisonsKt.compareValues(lowA, lowB);
                }
                return compare;
            }
            case 1: {
                int compare2 = ((BaseSortComparator) this.delegate).compare(a, b);
                if (compare2 == 0) {
                    String name1 = (String) a;
                    int countA = 0;
                    // Example: "a.b" has one dot and "a.b.c" two, so "a.b" sorts first when the
                    // delegate ties.
                    for (int i = 0; i < name1.length(); i++) {
                        if (name1.charAt(i) == '.') {
                            countA++;
                        }
                    }
                    Integer countOfA = countA;

                    name1 = (String) b;
                    int countB = 0;
                    int j = 0;
                    for (; j < name1.length(); j++) {
                        if (name1.charAt(j) == '.') {
                            countB++;
                        }
                    }
                    compare2 = ComparisonsKt.compareValues(countOfA, countB);
                }
                return compare2;
            }
            case 2: {
                // In this mode the delegate must itself be a SortComparator2, so comparators
                // chain. StringUtils.countChar gives the same dot-count key as mode 1.
                int result = ((SortComparator2) this.delegate).compare(a, b);
                return result == 0
                        ? ComparisonsKt.compareValues(StringUtils.countChar((String) a, '.'),
                        StringUtils.countChar((String) b, '.'))
                        : result;
            }
            case 3: {
                int result = ((BaseSortComparator) this.delegate).compare(a, b);
                if (result == 0) {
                    String lowA = ((FileItem) a).getName2().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowA, "toLowerCase(...)");
                    String lowB = ((FileItem) b).getName2().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowB, "toLowerCase(...)");
                    result = ComparisonsKt.compareValues(lowA, lowB);
                }
                return result;
            }
            case 4: {
                int result = ((BaseSortComparator) this.delegate).compare(a, b);
                return result == 0 ? ComparisonsKt.compareValues(Long.valueOf(((FileItem) a).lastModified),
                        Long.valueOf(((FileItem) b).lastModified))
                        : result;
            }
            case 5: {
                int result = ((BaseSortComparator) this.delegate).compare(a, b);
                if (result == 0) {
                    // a and b are swapped here, which gives descending name order on ties.
                    String lowA = ((FileItem) b).getName2().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowA, "toLowerCase(...)");
                    String lowB = ((FileItem) a).getName2().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowB, "toLowerCase(...)");
                    result = ComparisonsKt.compareValues(lowA, lowB);
                }
                return result;
            }
            case 6: {
                int result = ((BaseSortComparator) this.delegate).compare(a, b);
                // Taking b before a gives newest-first order on ties. Boxing with Long.valueOf
                // lets compareValues treat the values as Comparable.
                return result == 0 ? ComparisonsKt.compareValues(Long.valueOf(((FileItem) b).lastModified),
                        Long.valueOf(((FileItem) a).lastModified))
                        : result;
            }
            default: {
                // Only the default branch expects an EntryComparator delegate and BookmarkEntry
                // items.
                int result = ((EntryComparator) this.delegate).compare(a, b);
                return result == 0 ? ComparisonsKt.compareValues(((BookmarkEntry) a).order,
                        ((BookmarkEntry) b).order)
                        : result;
            }
        }
    }
}
