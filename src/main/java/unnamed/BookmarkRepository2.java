// Named only by ServiceDefinitions2 kind 18 that no file creates; members from that call. BookmarkRepository (the bookmark
// store built from the context) is another thing under the name.
package unnamed;

public final class BookmarkRepository2 {
    public final BookmarkSource source;
    public final BookmarkStore store;
    public final Notifier notifier;

    public BookmarkRepository2(BookmarkSource source, BookmarkStore store, Notifier notifier) {
        this.source = source;
        this.store = store;
        this.notifier = notifier;
    }
}
