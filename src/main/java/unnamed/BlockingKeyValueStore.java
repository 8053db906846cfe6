// Named only by BrowserTaskLambda kind(s) 26 that no file creates; members from those calls.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Holds its current items in a state flow that collectors observe. */
public final class BlockingKeyValueStore {
    public final MutableStateFlow stateFlow;

    public BlockingKeyValueStore(MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }
}
