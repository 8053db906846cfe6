package unnamed;

import kotlin.jvm.functions.Function1;

/** Maps a bookmark entry to its id (BookmarkFragment's folder-picker exclusions). */
public class BookmarkIdMapper implements Function1<Object, Object> {
    public static final BookmarkIdMapper INSTANCE = new BookmarkIdMapper();

    @Override
    public Object invoke(Object item) {
        return ((CacheEntry) item).getId();
    }
}
