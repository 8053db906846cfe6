// Named only by BrowserTaskLambda kind(s) 14 that no file creates (SuspendStepLambda holds an array of them); members from those calls.
package unnamed;

/**
 * A state value that kind 14 compares against a captured one.
 */
public interface StateValue {
}
