/*
 * A stateless Holder3 implementation shared through the single instance DEFAULT.
 */
package unnamed;

public final class DefaultFactory implements Holder3 {
    public static final DefaultFactory DEFAULT = new DefaultFactory();
}
