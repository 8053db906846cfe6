package unnamed;

import kotlin.jvm.functions.Function1;

/** The sequence filters of the bookmark lists. */
public final class ItemFilters {
    /** Keeps the folders. */
    public static final Function1 FOLDERS = item -> item instanceof BookmarkFolder;
    /** FOLDERS under the names BookmarkFragment's move paths use (the moved folders' ids go to the folder picker). */
    public static final Function1 FIRST = FOLDERS;
    public static final Function1 SECOND = FOLDERS;

    private ItemFilters() {
    }
}
