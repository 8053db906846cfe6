package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The sort of the rule and pattern lists, stored in the app preferences (the *SortType settings) by
 * its id. The menus check one item per constant, in this order; the rule lists use the first four.
 */
public enum SortOrder {
    NAME_ASC(1),
    NAME_DESC(2),
    TIME_ASC(3),
    TIME_DESC(4),
    /** The file list's size orders (FileListFragment's fifth and sixth sort items, codes 5 and 6). */
    SIZE_ASC(5),
    SIZE_DESC(6);

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    /** The same constants and stored id under the names FileListFragment's sort menu reads. */
    public static final List<SortOrder> entries = ENTRIES;

    public final int id;
    public final int code;

    SortOrder(int id) {
        this.id = id;
        this.code = id;
    }
}
