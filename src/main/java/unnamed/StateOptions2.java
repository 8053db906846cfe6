// Named only by BrowserTaskLambda kind 14 that no file creates (the lesser shape of StateOptions); members from those calls.
package unnamed;

/**
 * A state value with a priority: kind 14 is true when the current value is one whose priority is
 * not above the captured one.
 */
public class StateOptions2 implements StateValue {
    public final int priority;

    public StateOptions2(int priority) {
        this.priority = priority;
    }
}
