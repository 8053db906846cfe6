package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The row types of ExpandableItemAdapter (the third shape of ItemViewType): the
 * category header (ordinal 1) and an action row under it (ordinal 2). A view type is an ordinal,
 * and entries turns it back into the constant. Ordinal 0 is a type the adapter never returns and
 * rejects in onCreateViewHolder; no file names it.
 */
public enum ItemViewType3 {
    OTHER,
    HEADER,
    ITEM;

    public static final List<ItemViewType3> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
