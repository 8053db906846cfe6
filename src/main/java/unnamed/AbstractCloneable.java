/*
 * Abstract base that only marks subclasses as Cloneable; it declares no members.
 */
package unnamed;

public abstract class AbstractCloneable implements Cloneable {
}
