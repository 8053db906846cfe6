/*
 * A single shared Policy instance that adds nothing beyond Policy itself.
 */
package unnamed;

public final class NoOpPolicy implements Policy {
    public static final NoOpPolicy INSTANCE = new NoOpPolicy();
}
