/*
 * Declares two ways to schedule work after a delay in milliseconds.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Delay 
{
	TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
		
	void scheduleResumeAfterDelay(long timeMillis, ContinuationTarget continuation);
}
