/*
 * Wraps another ThreadFactory and renames each thread it makes by formatting a shared counter into
 * a pattern.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong count;

    public NamedThreadFactory3(ThreadFactory wrapped, String format, AtomicLong val) {
        delegate = wrapped;
        nameFormat = format;
        count = val;
    }

    public final Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        Objects.requireNonNull(thread);
        // getAndIncrement numbers threads in creation order. For example, pattern "pool-%d" with
        // the counter at 4 names the next thread pool-4 and leaves the counter at 5; a shared
        // AtomicLong keeps numbers distinct across factories.
        Object[] objs = new Object[] { count.getAndIncrement() };
        String name = String.format(Locale.ROOT, nameFormat, objs);
        thread.setName(name);
        return thread;
    }
}
