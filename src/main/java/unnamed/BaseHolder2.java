/*
 * Abstract subclass of SelectActionContract that adds no members.
 */
package unnamed;

public abstract class BaseHolder2 extends SelectActionContract {
}
