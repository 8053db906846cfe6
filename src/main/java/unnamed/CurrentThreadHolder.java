/*
 * Keeps one coroutine event loop per thread: the first forCurrentThread call on a thread creates a
 * BlockingEventLoop bound to that thread and stores it in the ThreadLocal, and later calls on the
 * same thread return that loop.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal eventLoop = new ThreadLocal<>();

    public static EventLoop forCurrentThread() {
        ThreadLocal threadLocal = CurrentThreadHolder.eventLoop;
        EventLoop loop = (EventLoop) threadLocal.get();
        if (loop == null) {
            loop = new kotlinx.coroutines.BlockingEventLoop(Thread.currentThread());
            threadLocal.set(loop);
        }
        return loop;
    }
}
