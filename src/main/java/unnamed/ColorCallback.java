// Named only by DispatchLambda2 kind 8 that no file creates; members from those calls.
package unnamed;

public interface ColorCallback {
    /** Receives the colour parsed from a script result, or null when it was empty or no colour. */
    void invoke(Integer color);
}
