package unnamed;

import kotlin.jvm.functions.Function1;

/** Maps a bookmark site to its URL (BookmarkFragment's open-selected action). */
public final class BookmarkUrlMapper implements Function1<Object, Object> {
    public static final BookmarkUrlMapper INSTANCE = new BookmarkUrlMapper();

    @Override
    public Object invoke(Object item) {
        return ((BookmarkNode) item).url;
    }
}
