package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The row types of DetailToggleAdapter: a toggle without a detail text, or one with it.
 * A view type is an ordinal, and ITEM_VIEW_TYPES turns it back into the constant.
 */
public enum ItemViewType2 {
    SIMPLE,
    DETAILED;

    public static final List<ItemViewType2> ITEM_VIEW_TYPES = Collections.unmodifiableList(Arrays.asList(values()));
}
