/*
 * Thread factory that gives every thread the same name and the daemon setting it was constructed
 * with.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread s = new Thread(runnable, this.threadName);
        // Daemon threads do not keep the JVM alive once all non-daemon threads have ended.
        s.setDaemon(this.daemon);
        return s;
    }
}
