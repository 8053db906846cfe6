/*
 * Abstract ThreadLocal subtype that adds no members of its own.
 */
package unnamed;

public abstract class ThreadLocalStore extends ThreadLocal {
}
