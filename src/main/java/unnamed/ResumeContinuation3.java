/*
 * Continuation that gives its completion value back either to the waiting caller or to the
 * delegate, using an atomic decision flag to settle the race between completing and suspending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeContinuation3 extends ResumableCoroutine {
    private volatile int _decision$volatile;
    /**
     * The decision flag has three states. 0 means undecided, and completing moves it to 2 with no
     * dispatch. 1 makes completion resume the delegate. Any other value means it was already
     * resumed.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeContinuation3.class, "_decision$volatile");

    public ResumeContinuation3(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }

    @Override
    public final void onCompleted(Object value) {
        this.resumeWithValue(value);
    }

    @Override
    public final void resumeWithValue(Object value) {
        while (true) {
            AtomicIntegerFieldUpdater updater = DECISION_UPDATER;
            int prev = updater.get(this);
            switch (prev) {
                case 0:
                    // If another thread changed the flag between the read and the compare-and-set,
                    // the loop reads it again and retries.
                    if (!updater.compareAndSet(this, 0, 2)) {
                        continue;
                    }

                    return;
                case 1:
                    // The delegate is intercepted so the resume goes through its dispatcher, and
                    // the value is converted to a result state first.
                    DispatchSupport.resumeCancellableWith(CoreUtils.intercepted(this.delegate), StateSupport.toState(value));
                    return;
                default:
                    // A second completion after the flag reaches 2 fails here instead of resuming
                    // twice.
                    throw new IllegalStateException("Already resumed");
            }
        }
    }
}
