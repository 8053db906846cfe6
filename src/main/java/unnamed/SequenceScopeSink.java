// Forwards SequenceSink's calls to a kotlin.sequences.SequenceScope (the scope a sequence { } block runs in); Java may call its
// suspend members with the caller's continuation, which the sequence iterator resumes on the next element.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequenceScope;

public final class SequenceScopeSink implements SequenceSink<Object> {
    public final SequenceScope<Object> scope;

    public SequenceScopeSink(SequenceScope<Object> scope) {
        this.scope = scope;
    }

    @Override
    public Object yield(Object value, Continuation $completion) {
        return scope.yield(value, $completion);
    }

    @Override
    public Object yieldAll(Iterable elements, Continuation $completion) {
        return scope.yieldAll(elements, $completion);
    }

    @Override
    public Object yieldAll(Sequence sequence, Continuation $completion) {
        return scope.yieldAll(sequence, $completion);
    }
}
