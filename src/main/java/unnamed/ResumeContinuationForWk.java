/*
 * Holds the state of a suspended Registry2.execute call. On resume it records the result, sets the
 * sign bit of label and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationForWk extends ContinuationImpl {
	public final Registry2 owner;

	public ResumeContinuationForWk(Registry2 owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	
	public int label;
	public Object result;
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return this.owner.execute(this);
	}
}
