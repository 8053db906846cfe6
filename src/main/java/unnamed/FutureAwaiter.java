/*
 * Wraps a held task as a two-argument coroutine body. When invoke receives a scope and a
 * continuation, it first builds a fresh copy bound to that continuation through create, then runs
 * that copy's invokeSuspend. invokeSuspend passes the incoming result to ViewUtils.unwrapAndThrow
 * and then returns whatever the task's get yields. The mode byte is carried into every copy, but
 * both switch branches do the same work, and any throwable is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class FutureAwaiter extends TaggedItem implements TwoArgFunction {
    public final byte mode;
    public final ResultFutureTask task;

    public FutureAwaiter(ResultFutureTask futureTask, Continuation eventChannel, byte b) {
        super(2, eventChannel);
        this.mode = b;
        this.task = futureTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invokeSuspend;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation channel = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                // The copy, not this instance, runs the body, so each invocation gets its own
                // continuation; Unit.INSTANCE stands in for the first resumed result.
                invokeSuspend = ((FutureAwaiter) create(channel, scope)).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
            default:
                invokeSuspend = ((FutureAwaiter) create(channel, scope)).invokeSuspend(Unit.INSTANCE);
                return invokeSuspend;
        }
    }

    @Override
    public final Continuation create(Continuation eventChannel, Object obj) {
        Continuation awaiter;
        switch (this.mode) {
            case 0:
                awaiter = new FutureAwaiter(this.task, eventChannel, (byte) 0);
                return awaiter;
            default:
                awaiter = new FutureAwaiter(this.task, eventChannel, (byte) 1);
                return awaiter;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        switch (this.mode) {
            case 0:
                try {
                    ViewUtils.unwrapAndThrow(obj);
                    // The task's get runs on whatever thread resumes this body, and its value
                    // becomes the coroutine's result.
                    obj2 = this.task.get();
                    return obj2;
                } catch (Throwable th) {
                    // Writing throw in front of sneakyThrow lets the compiler treat this branch as
                    // ending here, even though the helper itself always throws.
                    throw sneakyThrow(th);
                }
            default:
                try {
                    ViewUtils.unwrapAndThrow(obj);
                    obj2 = this.task.get();
                    return obj2;
                } catch (Throwable th2) {
                    throw sneakyThrow(th2);
                }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves here unwrapped;
        // the RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
