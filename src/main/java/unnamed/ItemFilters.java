package unnamed;

import kotlin.jvm.functions.Function1;

/** The sequence filters of the bookmark lists. */
public final class ItemFilters {
    /** Keeps the folders. */
    public static final Function1 FOLDERS = item -> item instanceof BookmarkFolder;

    private ItemFilters() {
    }
}
