/*
 * Gives each subclass one LazyBinding, built from the saver at construction.
 */
package unnamed;

public abstract class WrapperBase {

    public final LazyBinding delegate;

    public WrapperBase(Saver saver) {
        delegate = new LazyBinding(saver);
    }
}
