/*
 * Holds the state of a suspended SuspendHelper.execute call. On resume it stores the value in
 * pendingValue and sets the sign bit of label. It then calls execute again, passing null for the
 * two middle arguments and itself as continuation.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationForXk extends ContinuationImpl {
	public final SuspendHelper owner;

	public ResumeContinuationForXk(SuspendHelper owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	
	public Object pendingValue;
	public int label;
	public Object result;
	public Context context;
	public DialogState dialogState;
	
	@Override
	public final Object invokeSuspend(Object value) {
		pendingValue = value;
		label |= Integer.MIN_VALUE;
		return SuspendHelper.execute(owner, null, null, this);
	}
}
