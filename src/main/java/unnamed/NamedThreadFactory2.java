/*
 * Creates threads from the platform default factory and names each one with the prefix and a
 * running count. Each task is wrapped in a TransitionAnimator of kind 11 that is handed this
 * factory. The counter is atomic, so threads created at the same time still get distinct numbers
 * starting at 0, for example "io Thread #0" then "io Thread #1".
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {

    public static final ThreadFactory defaultFactory =
            Executors.defaultThreadFactory();

    public final AtomicLong threadCount;

    public final String namePrefix;

    public final byte priority;

    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory2(String namePrefix0, int priority1, StrictMode.ThreadPolicy threadPolicy0) {

        this.threadCount = new AtomicLong();

        this.namePrefix = namePrefix0;

        this.priority = (byte) priority1;

        this.threadPolicy = threadPolicy0;
    }

    @Override
    public final Thread newThread(Runnable runnable) {

        runnable =
                new TransitionAnimator(this, runnable, (byte) 11);

        Thread thread = NamedThreadFactory2.defaultFactory.newThread(runnable);

        Locale l = Locale.ROOT;

        long l1 = this.threadCount.getAndIncrement();

        thread.setName(new StringBuilder(this.namePrefix).append(" Thread #").append(l1).toString());
        return thread;
    }
}
