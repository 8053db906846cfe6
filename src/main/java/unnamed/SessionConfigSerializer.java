// An R8-merged name; FilterListFragment shows only its kind constructor and sortItems (the block-pattern list's sort).
package unnamed;

import java.util.List;

public final class SessionConfigSerializer implements ArgKey {
    public final byte kind;

    /** The kind-5 instance SharedConfig.DEFAULT_CONFIG holds (no file reads it further). */
    public static final SessionConfigSerializer KIND_FIVE = new SessionConfigSerializer((byte) 5);

    public SessionConfigSerializer(byte kind) {
        this.kind = kind;
    }

    /**
     * The block-pattern list in the given order: SortComparator kinds 5-8 (pattern, then id), in
     * the same order mapping as Tag.orderBy gives the allow-pattern list kinds 0-3.
     */
    public static List sortItems(List list, SortOrder order) {
        SortComparator comparator;
        switch (order.ordinal()) {
            case 0:
                comparator = new SortComparator((byte) 5);
                break;
            case 1:
                comparator = new SortComparator((byte) 7);
                break;
            case 2:
                comparator = new SortComparator((byte) 6);
                break;
            case 3:
                comparator = new SortComparator((byte) 8);
                break;
            default:
                Failure.throwNoWhenBranch();
                return null;
        }
        return CollectionUtils2.sortedWith(list, comparator);
    }
}
