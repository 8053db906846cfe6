/*
 * Resumption state for TabStorage.loadClosedTabs: q records the resumed value, sets the sign bit
 * of flags and calls loadClosedTabs again with this object.
 */
package unnamed;

public final class ResumeContinuation9 extends r01 {
	public final TabStorage owner;
	public Object result;
	public int flags;
	public TabStorage delegate;
	public String key;
	public long startTime;

	public ResumeContinuation9(TabStorage storage, r01 continuation) {
		super(continuation);
		owner = storage;
	}

	@Override
	public final Object q(Object obj) {
		this.result = obj;
		this.flags |= Integer.MIN_VALUE;
		return owner.loadClosedTabs(this);
	}
}
