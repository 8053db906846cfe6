/*
 * Base for tasks: subclasses must implement execute, while onPrepare does nothing unless
 * overridden.
 */
package unnamed;

public abstract class ActionTask {
    public abstract void execute();

    public void onPrepare() {}
}
