package unnamed;

/**
 * Callback that receives a bookmark folder (BookmarkList).
 */
public interface ValueCallback2 {
  void accept(BookmarkList value);
}
