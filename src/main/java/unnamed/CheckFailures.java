// Stands for kotlin's check() failure (PreconditionsKt: throws IllegalStateException with the message), under the
// name MenuClickListener2 calls; forwards to Preconditions.failState, the project's join for it.
package unnamed;

public final class CheckFailures {
    private CheckFailures() {
    }

    public static Void failState(Object message) {
        return Preconditions.failState(message);
    }
}
