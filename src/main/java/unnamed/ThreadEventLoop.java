/*
 * Gives each thread one event loop, kept in a ThreadLocal.
 */
package unnamed;

public abstract class ThreadEventLoop {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static EventLoopBase getEventLoop() {
        ThreadLocal local = threadLocal;
        EventLoopBase eventLoop = (EventLoopBase) local.get();
        // On a thread's first call a ThreadWrapper around that thread is created and stored; later
        // calls on the same thread return that same object.
        if (eventLoop == null) {
            EventLoopBase threadWrapper = new ThreadWrapper(Thread.currentThread());
            local.set(threadWrapper);
            return threadWrapper;
        }
        return eventLoop;
    }
}
