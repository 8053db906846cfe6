/*
 * Holds two shared ExtendedHolder tokens as class constants; clear() does nothing at this level.
 */
package unnamed;

public abstract class AbstractTokenHolder {
    public static final ExtendedHolder FIRST_TOKEN = new ExtendedHolder();
    public static final ExtendedHolder SECOND_TOKEN = new ExtendedHolder();

    public void clear() {}
}
