/*
 * Keeps the resume value and step label of a suspended StoreCollector.invoke call, and re-enters
 * that method when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class IoContinuation extends SuspendContinuation {

	public final StoreCollector owner;
	public Object result;
	public int label;

	public IoContinuation(StoreCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks the call as a resumption that reuses this object.
		label |= Integer.MIN_VALUE;
		return owner.invoke(null, this);
	}
}
