package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Wraps a continuation so that it is resumed at most once, whether the value arrives before or
 * after the caller suspends.
 */
public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    private volatile Object result;
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public SafeContinuation(Continuation contentBinder) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = contentBinder;
        this.result = undecided;
    }

    /**
     * Called on the suspending side. With no value yet, it moves UNDECIDED to COROUTINE_SUSPENDED
     * and returns the suspend marker, and the later bind forwards to delegate. A stored value is
     * returned. A stored Failure is rethrown.
     */
    public final Object awaitResult() {
        Object state = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (state == undecided) {
            AtomicReferenceFieldUpdater updater = resultUpdater;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            while (updater.get(this) == undecided);
            // bind won the race and stored a value first, so read it back.
            state = this.result;
        }
        if (state == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (!(state instanceof Failure)) {
            return state;
        }
        throw sneakyThrow(((Failure) state).exception);
    }

    @Override
    public final CoroutineContext2 getController() {
        return this.delegate.getController();
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation contentBinder = this.delegate;
        if (contentBinder instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) contentBinder;
        }
        return null;
    }

    /**
     * A value that arrives before awaitResult is stored in place. After suspension, the state
     * moves to RESUMED and the value goes to delegate exactly once. Any other state is a second
     * resume and throws.
     */
    @Override
    public final void bind(Object value) {
        // A failed swap means the state changed under us, so re-read it and decide again.
        while (true) {
            Object state = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (state == undecided) {
                AtomicReferenceFieldUpdater updater = resultUpdater;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (state != suspended) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater resumeUpdater = resultUpdater;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                do {
                    if (resumeUpdater.compareAndSet(this, suspended, resumed)) {
                        this.delegate.bind(value);
                        return;
                    }
                } while (resumeUpdater.get(this) == suspended);
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
