package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * SiteListAdapter's row types. The ordinal is the view type; onCreateViewHolder finds the type
 * again by it in types (0 a site row, 1 a folder row).
 */
public enum ItemType {
    SITE,
    FOLDER;

    public static final List types = Collections.unmodifiableList(Arrays.asList(values()));
}
