/*
 * Continuation for UpdateScheduler.setEnabled: resume records the result, sets the top bit of
 * flags, and calls setEnabled(false, this) again so the call continues from this saved state.
 */
package unnamed;

public final class BooleanFlowContinuation extends BaseContinuation2 {
	public boolean flag;
	public Object result;
	public int flags;
	public final UpdateScheduler owner;

	public BooleanFlowContinuation(UpdateScheduler updateScheduler, BaseContinuation2 completion) {
		super(completion);
		this.owner = updateScheduler;
	}

	@Override
	public final Object resume(Object result) {
		this.result = result;
		this.flags |= Integer.MIN_VALUE;
		return this.owner.setEnabled(false, this);
	}
}
