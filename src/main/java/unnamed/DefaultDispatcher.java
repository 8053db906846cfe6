/*
 * Provides the single shared coroutine dispatcher, which runs blocks on one TaskScheduler built
 * from SchedulerConfig's core and maximum pool sizes, idle keep-alive and name. The static block
 * assigns executor before setting INSTANCE, so every dispatch through INSTANCE uses that pool.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher extends ExecutorDispatcher
{
    public static final DefaultDispatcher INSTANCE;

    public TaskScheduler executor;

    static {
        int corePoolSize = SchedulerConfig.CORE_POOL_SIZE;
        int maxPoolSize = SchedulerConfig.MAX_POOL_SIZE;
        long idleTime = SchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS;
        String poolName = SchedulerConfig.DEFAULT_SCHEDULER_NAME;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        TaskScheduler pool = new TaskScheduler(
                corePoolSize,
                maxPoolSize,
                idleTime,
                poolName
        );
        dispatcher.executor = pool;
        INSTANCE = dispatcher;
    }

    /**
     * close always throws, so the pool cannot be shut down through this object.
     */
    @Override public final void close() {
        String msg = "Dispatchers.Default cannot be closed";
        throw new UnsupportedOperationException(msg);
    }

    @Override public final void dispatch(CoroutineContext context, Runnable block) {
        int taskMode = 6;
        TaskScheduler.dispatch(this.executor, block, taskMode);
    }

    /**
     * Yield dispatch differs from plain dispatch only in the task mode passed to the scheduler.
     */
    @Override public final void dispatchYield(CoroutineContext context, Runnable block) {
        int taskMode = 2;
        TaskScheduler.dispatch(this.executor, block, taskMode);
    }

    @Override public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        ListUtils.checkParallelism(parallelism);
        int threshold = SchedulerConfig.CORE_POOL_SIZE;
        // A limit at or above the core pool size returns this dispatcher. With a core size of 4,
        // for example, limits of 4 and 8 return this, while 3 goes to the superclass, which
        // receives null in place of the given name.
        if (parallelism >= threshold) {
            return this;
        }
        return super.limitedParallelism(parallelism, null);
    }

    @Override public final Executor getExecutor() {
        return this.executor;
    }

    @Override public final String toString() {
        return "Dispatchers.Default";
    }
}
