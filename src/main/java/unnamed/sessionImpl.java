// Named only by BrowserTaskLambda kind(s) 0 that no file creates; members from those calls.
package unnamed;

/**
 * The two data slots that kind 0 fills by launching one loader for each that is still null.
 */
public final class sessionImpl {
    public Object primaryData;
    public Object secondaryData;
}
