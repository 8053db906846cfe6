/*
 * Immutable holder that pairs an IoDispatcher with a BookmarkRepository as a BoundSource.
 */
package unnamed;

public final class BoundPair implements BoundSource {
    public final IoDispatcher first;
    public final BookmarkRepository second;

    public BoundPair(IoDispatcher first, BookmarkRepository second) {
        this.first = first;
        this.second = second;
    }
}
