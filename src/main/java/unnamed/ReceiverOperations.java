// Named only by BrowserTaskLambda kind(s) 12 that no file creates; members from those calls.
package unnamed;

/** A destination item of DestinationUriInput, filtered by its name. */
public final class ReceiverOperations {
    public final String name;

    public ReceiverOperations(String name) {
        this.name = name;
    }
}
