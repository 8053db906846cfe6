package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The row types of the action list (ActionListAdapter): an action row, or a divider (id 1001).
 * A view type is an ordinal, and entries/types turn it back into the constant.
 */
public enum ItemViewType {
    ACTION,
    DIVIDER;

    public static final List<ItemViewType> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<ItemViewType> types = entries;
}
