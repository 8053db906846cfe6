// Stands for kotlin.coroutines.jvm.internal.SuspendLambda; create(completion, value) is create with its arguments swapped (as TaggedItem).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends TaggedItem {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
