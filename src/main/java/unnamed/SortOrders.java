package unnamed;

/**
 * The lookup of a stored sort setting (the *SortType preferences) under the name AdBlockListFragment's
 * sort menu calls: the SortOrder whose id is the stored value, TIME_ASC when none is, as
 * FilterListFragment's menu reads the same setting.
 */
public final class SortOrders {
    private SortOrders() {
    }

    public static SortOrder m(int id) {
        for (Object entry : SortOrder.ENTRIES) {
            if (((SortOrder) entry).id == id) {
                return (SortOrder) entry;
            }
        }
        return SortOrder.TIME_ASC;
    }
}
