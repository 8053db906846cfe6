/*
 * One-shot gate: matches succeeds only while state is null and then stores StateFactory.IDLE, so
 * later calls return false until getRules clears state.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class OnceGate extends PatternFilter {
    public final AtomicReference state = new AtomicReference((Object)null);

    @Override
    public final boolean matches(Input input) {
        MutableStateFlow flow = (MutableStateFlow)input;
        AtomicReference state = this.state;
        if (state.get() != null) {
            return false;
        }
        state.set(StateFactory.IDLE);
        return true;
    }

    @Override
    public final Continuation[] getRules(Input input) {
        MutableStateFlow flow = (MutableStateFlow)input;
        // Clearing state here is the only reset, so getRules must run before matches can succeed
        // again.
        this.state.set((Object)null);
        return ListUtils.EMPTY;
    }
}
