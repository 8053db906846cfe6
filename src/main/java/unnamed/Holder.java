/*
 * Holds one Backing as a final delegate field set once in the constructor.
 */
package unnamed;

public final class Holder {
    public final Backing delegate;

    public Holder(Backing delegate) {
        this.delegate = delegate;
    }
}
