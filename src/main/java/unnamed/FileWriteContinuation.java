/*
 * Keeps the state of a suspended call to MultiPurposeHandler.lockFileWithRetry: the open output
 * stream, the bytes written so far, the resume value and the step label. invokeSuspend feeds the
 * result back into that method.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.coroutines.Continuation;

public final class FileWriteContinuation extends SuspendContinuation {

	public final MultiPurposeHandler owner;
	public FileOutputStream output;
	public Object source;
	public long bytesWritten;
	public int label;

	public FileWriteContinuation(MultiPurposeHandler owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object source) {
		this.source = source;
		// Setting the sign bit of label tells lockFileWithRetry it is being resumed with this
		// object rather than called fresh.
		label |= Integer.MIN_VALUE;
		return owner.lockFileWithRetry(null, this);
	}
}
