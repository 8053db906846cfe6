/*
 * Bridges an Android OutcomeReceiver callback to a Kotlin coroutine. Whichever of onResult or
 * onError arrives first resumes the continuation, and an error is wrapped by
 * CoroutineUtils.failure first.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        // The flag flips from false to true only once, so any later or concurrent callback is
        // ignored and the continuation is resumed a single time.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(CoroutineUtils.failure(error));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
