/*
 * Memberless InstanceSource whose only instance is the shared INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements InstanceSource {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
