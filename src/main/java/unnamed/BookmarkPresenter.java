// Named only by ProviderFactory4 kinds other than 0, which no file creates; members from those calls.
package unnamed;

public final class BookmarkPresenter {
    public final BookmarkFragment fragment;

    public BookmarkPresenter(BookmarkFragment fragment) {
        this.fragment = fragment;
    }
}
