/*
 * Subclass that passes a class to ReflectiveBase, whose constructor may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveInvoker extends ReflectiveBase {
    public ReflectiveInvoker(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
