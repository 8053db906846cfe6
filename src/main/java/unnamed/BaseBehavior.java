/*
 * Abstract subclass of BehaviorBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseBehavior extends BehaviorBase {}
