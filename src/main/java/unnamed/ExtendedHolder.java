/*
 * An empty final subclass of AbstractTokenHolder that adds no members or behavior.
 */
package unnamed;

public final class ExtendedHolder extends AbstractTokenHolder {
}
