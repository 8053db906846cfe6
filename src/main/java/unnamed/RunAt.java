// The phase a user script runs at, under TabWebViewClient's name: the transition states (TransitionState) that the
// scripts' metadata carries. Only the constant that caller uses.
package unnamed;

public final class RunAt {
    public static final TransitionState START = TransitionState.START;

    private RunAt() {
    }
}
