/*
 * Wrapper that only holds the MapWrapper delegate it was given.
 */
package unnamed;

public final class WrappedHandler implements Wrapper {
    public final MapWrapper delegate;

    public WrappedHandler(MapWrapper delegate) {
        super();
        this.delegate = delegate;
    }
}
