package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** A sequence to its iterator (the iterator function of a flattening sequence). */
public final class IteratorFunctions implements Function1 {
    public static final IteratorFunctions INSTANCE = new IteratorFunctions();

    @Override
    public final Object invoke(Object sequence) {
        return ((Sequence) sequence).iterator();
    }
}
