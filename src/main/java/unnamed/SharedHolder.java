/*
 * Keeps one InstanceHolder, created when the class first loads.
 */
package unnamed;

public abstract class SharedHolder {
    public static final InstanceHolder instance = new InstanceHolder();
}
