package unnamed;

/**
 * Contract for delayed work in milliseconds: timeout callbacks and delayed resumption.
 */
public interface Delay 
{
	TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext2 context);
		
	void scheduleResumeAfterDelay(long timeMillis, ContinuationTarget continuation);
}
