package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Coroutine whose outcome is handed to delegate once finished.
 */
public class ResumableCoroutine extends CoroutineBase implements CoroutineStackFrame {

    public final Continuation delegate;

    public ResumableCoroutine(Continuation contentBinder, CoroutineContext2 coroutineContext2) {
        super(coroutineContext2, true);
        this.delegate = contentBinder;
    }

    @Override
    public final boolean isScopeActive() {
        // Always reports active.
        return true;
    }

    // Overridable hook; does nothing by default.
    public void afterCompletionHook() {
    }

    @Override
    public void onCompleted(Object state) {
        // Resumes the intercepted form of delegate, whereas resumeWithValue binds delegate
        // directly. Both unwrap state first.
        ResumeUtils.resume(ContinuationSupport.intercepted(this.delegate), RangeUtils.unwrap(state));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation contentBinder = this.delegate;
        if (contentBinder instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) contentBinder;
        }
        return null;
    }

    @Override
    public void resumeWithValue(Object state) {
        this.delegate.bind(RangeUtils.unwrap(state));
    }
}
