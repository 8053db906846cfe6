/*
 * A Handle that only holds the BookmarkRepository passed at construction.
 */
package unnamed;

public final class ForwardingHandle implements Handle {
    public final BookmarkRepository delegate;

    public ForwardingHandle(BookmarkRepository delegate) {
        this.delegate = delegate;
    }
}
