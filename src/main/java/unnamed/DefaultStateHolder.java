/*
 * Holds one shared SuspendingAction, created when the class is loaded.
 */
package unnamed;

public abstract class DefaultStateHolder {
    public static final SuspendingAction INSTANCE = new SuspendingAction();
}
