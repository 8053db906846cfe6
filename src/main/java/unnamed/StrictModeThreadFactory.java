/*
 * Wraps the default thread factory and names every thread it creates "app-strict-mode", so those
 * threads can be told apart in thread dumps and logs.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class StrictModeThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(r);
        thread.setName("app-strict-mode");
        return thread;
    }
}
