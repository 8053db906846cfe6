/*
 * Abstract provider; subclasses return one ActionItem when asked.
 */
package unnamed;

public abstract class ActionSource {
    public abstract ActionItem getAction();
}
