/*
 * Holds a suspended call's state. invokeSuspend stores the resumed value in result, sets the top
 * bit of label and hands this continuation to Intrinsics.execute, while holder carries a shared
 * reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

public final class TransitionContinuation extends ContinuationImpl {
	public Ref.ObjectRef holder;
	public Object result;
    public int label;

	@Override
	public final Object invokeSuspend(Object obj) {
	        this.result = obj;
	        this.label |= 0x80000000;
	        return Intrinsics.execute(null, null, (TransitionContinuation)this);
    }
	
	public TransitionContinuation(Continuation channel) {
		super(channel);
	}
}
