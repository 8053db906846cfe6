/*
 * Continuation for AdBlockEntityRepository.getAll: invokeSuspend saves the result, sets the top
 * bit of flags, and re-enters getAll with itself so its saved fields resume the call.
 */
package unnamed;

public final class FlowContinuation2 extends BaseContinuation2 {
	public long position;
	public String tag;
	public Object value;
	public Object[] args;
	public int flags;
	public AdBlockEntityRepository owner;
	public final AdBlockEntityRepository target;

	public FlowContinuation2(AdBlockEntityRepository repository, BaseContinuation2 completion) {
		super(completion);
		this.target = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		this.flags |= Integer.MIN_VALUE;
		return this.target.getAll(this);
	}
}
