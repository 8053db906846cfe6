/*
 * Abstract subclass of ResultContract adding no members of its own.
 */
package unnamed;

public abstract class BaseWrapper<I, O> extends ResultContract<I, O> {
}
