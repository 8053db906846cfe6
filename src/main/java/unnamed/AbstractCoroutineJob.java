/*
 * Runs a coroutine that is also a cancellable job, so the coroutine's outcome becomes the job's
 * final state. The constructor links the job under the parent found in the given context and keeps
 * a context that includes the job itself. resumeWith turns each resumption into a completion
 * attempt through makeCompleting, and onCompletionResult later passes the final value to the
 * onSuccess or onCancelled hooks, which subclasses override. startCoroutine picks a start mode,
 * then starts the block through an intercepted continuation, leaves it unstarted, or invokes it
 * directly on the calling thread; a failure at start is fed back through resumeWith.
 */
package unnamed;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DispatchException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public abstract class AbstractCoroutineJob extends CancelableJob implements Continuation, CoroutineScope {
    public final CoroutineContext coroutineContext;

    /**
     * active is passed to the base job as its starting state. The parent is read from the incoming
     * context before coroutineContext is built, so the parent link exists before this job is added
     * to any context.
     */
    public AbstractCoroutineJob(CoroutineContext context, boolean active) {
        super(active);
        initParentJob((CoroutineJob) context.get(Tag.KEY));
        // Adding this job to the context makes the job visible as an element of the context that
        // code inside the coroutine sees.
        coroutineContext = context.plus(this);
    }

    @Override
    public final void handleCompletionException(CompletionHandlerException exception) {
        // Exceptions thrown by completion handlers are routed through the context's exception
        // handling here rather than thrown out of the completing call.
        ViewFinder.handleCoroutineException(coroutineContext, exception);
    }

    /**
     * Called from onCompletionResult with any final value that is not a FailureResult; does
     * nothing unless overridden.
     */
    public void onSuccess(Object value) {
    }

    /**
     * handled is true only when the FailureResult's state field reads 1 at completion time.
     */
    public void onCancelled(Throwable exception, boolean handled) {
    }

    @Override
    public String describeName() {
        return super.describeName();
    }

    @Override
    public final CoroutineContext getCallerContext() {
        return coroutineContext;
    }

    @Override
    public final CoroutineContext getContext() {
        return coroutineContext;
    }

    @Override
    public final String cancellationMessage() {
        // A subclass whose simple name is FooJob yields "FooJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void onCompletionResult(Object result) {
        if (result instanceof FailureResult) {
            // The state field is read with a volatile Unsafe access at STATE_OFFSET, so a flag set
            // on another thread is seen; any value other than 1 counts as not handled.
            onCancelled(((FailureResult)result).exception, UnsafeHolder.unsafe.getIntVolatile(result, FailureResult.STATE_OFFSET) == 1);
        } else {
            onSuccess(result);
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable throwable = ResultUtils.exceptionOrNull(obj);
        // A failed Result is wrapped as a FailureResult with the handled flag false; any other
        // value is passed on as the success value.
        Object wrapped = throwable != null ? new FailureResult(throwable, false) : obj;
        Object makeCompleting = this.makeCompleting(wrapped);
        // The waiting marker means the final state is not reached yet, so afterCompletion is
        // skipped on this path.
        if (makeCompleting != JobConstants.COMPLETING_WAITING) {
            this.afterCompletion(makeCompleting);
        }
    }

    /**
     * mode is mapped to an index from 0 to 3, obj is passed as the block's first argument, and
     * this job is the block's completion.
     */
    public final void startCoroutine(int mode, AbstractCoroutineJob obj, Function2 intercepted) {
        Throwable t;
        try {
            int modeIndex = FileUtils2.modeIndex(mode);
            switch (modeIndex) {
                case 0:
                    try {
                        // Index 0 starts the block through its intercepted continuation, with a
                        // cancellable start.
                        ContinuationUtils.startCancellable(Utils2.interceptedOrSelf(Utils2.interceptedContinuation(obj, this, intercepted)), Unit.INSTANCE);
                        return;
                    }
                    catch (Throwable ta) {
                        // A DispatchException is unwrapped to its cause, so the job fails with the
                        // real error; that error is still thrown to the caller after the job
                        // completes with it.
                        if (ta instanceof DispatchException) {
                            t = ((DispatchException)ta).getCause();
                        } else {
                            t = ta;
                        }
                        this.resumeWith(new Failure2(t));
                        throw t;
                    }
                case 1:
                    // Index 1 starts nothing here; the block is not run by this call.
                    return;
                case 2:
                    // Index 2 resumes the intercepted continuation with Unit directly, without the
                    // cancellable start used for index 0.
                    Utils2.interceptedOrSelf(Utils2.interceptedContinuation(obj, this, intercepted)).resumeWith(Unit.INSTANCE);
                    return;
                case 3:
                    // Index 3 leaves the switch and runs the block on the current thread below.
                    break;
                default:
                    InsetsHandler.throwNoWhenBranch();
                    return;
            }
            Object invoke;
            try {
                CoroutineContext context = this.coroutineContext;
                // Thread context elements from coroutineContext are installed only for the
                // duration of the call; the finally block restores the previous state even when
                // the block throws.
                Object context2 = ThreadContextUtil.updateThreadContext(context, null);
                try {
                    // A block that is not a SuspendMarker gets a wrapping completion that takes
                    // this job, plus the caller context when that context is not empty.
                    if (!(intercepted instanceof SuspendMarker)) {
                        CoroutineContext callerContext = this.getContext();
                        SuspendMarker completion;
                        if (callerContext == EmptyContext.INSTANCE) {
                            completion = new ResultCheckingContinuation(this);
                        }
                        else {
                            completion = new ContextCheckingContinuation(this, callerContext);
                        }
                        // The arity check confirms the block takes two arguments before the
                        // unchecked invoke.
                        ComparisonUtils.checkArity(2, intercepted);
                        invoke = intercepted.invoke(obj, completion);
                    }
                    else {
                        ComparisonUtils.checkArity(2, intercepted);
                        invoke = intercepted.invoke(obj, this);
                    }
                }
                finally {
                    ThreadContextUtil.restoreThreadContext(context, context2);
                }
            }
            catch (Throwable t2) {
                Throwable cause2;
                // Unlike index 0, a failure here completes the job with the unwrapped cause and is
                // not rethrown.
                if (t2 instanceof DispatchException) {
                    cause2 = ((DispatchException)t2).getCause();
                }
                else {
                    cause2 = t2;
                }
                this.resumeWith(new Failure2(cause2));
                return;
            }
            // COROUTINE_SUSPENDED means the block will resume this job later; any other value is
            // the block's immediate result and completes the job now.
            if (invoke != CoroutineSingletons.COROUTINE_SUSPENDED) {
                this.resumeWith(invoke);
                return;
            }
        }
        catch (Throwable throwable) {
            // Any throwable escaping the switch leaves unchanged, including the checked ones
            // rethrown from index 0.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
