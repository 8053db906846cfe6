// Named only by DelegatingLambda kind 7 and DeleteItemAction kind 28, which no file creates; members from those calls.
package unnamed;

public class CompletionHandle {
    /** The error the handle was completed with; null until completeExceptionally is called. */
    public Throwable failure;
    public boolean released;

    public void completeExceptionally(Throwable error) {
        this.failure = error;
    }

    public void release() {
        this.released = true;
    }
}
