/*
 * On resume, wakes the stored thread with LockSupport.unpark, so a thread parked in
 * LockSupport.park can continue.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadUnparkContinuation extends CoroutineBase {
    public final EventLoopHandle continuation;
    public final Thread thread;

    public ThreadUnparkContinuation(CoroutineContext coroutineContext2, Thread thread, EventLoopHandle eventLoopHandle) {
        super(coroutineContext2, true);
        this.thread = thread;
        this.continuation = eventLoopHandle;
    }

    @Override
    public final void resume(Object state) {
        // No unpark is issued when resume runs on that same thread, since it is already running.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
