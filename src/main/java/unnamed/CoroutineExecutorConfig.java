/*
 * Builds executor settings from a zj builder. callbackExecutor comes from a d21 dispatcher found
 * in the builder's context, or else from vh1.a.o0 with a worker count based on the processor
 * count. context falls back to vh1.a, and blockingExecutor falls back to an executor over vh1.a.
 * The remaining fields are fresh default objects, except exceptionHandler, which is copied from
 * builder.r as given.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CoroutineExecutorConfig {
    public final bd1 scheduler;
    public final df7 tracker;

    public final nz exceptionHandler;
    public final ut1 logger;
    public final c21 context;
    public final Executor callbackExecutor;
    public final Executor blockingExecutor;

    public CoroutineExecutorConfig(zj builder) {
        Executor executor;

        c21 context = (c21) builder.p;
        if (context != null) {
            // An element under at2.r that is not a d21 is treated the same as a missing one.
            Object element = context.B(at2.r);
            d21 dispatcher = element instanceof d21 ? (d21) element : null;
            if (!(dispatcher instanceof d21)) {
                dispatcher = null;
            }

            if (dispatcher != null) {
                executor = u76.g(dispatcher);
            } else {
                executor = null;
            }
        } else {
            executor = null;
        }

        if (executor == null) {
            // The count is processors minus one, clamped to 1..4: 1 or 2 cores give 1, 4 cores
            // give 3, and 8 or more give 4.
            int processors = Runtime.getRuntime().availableProcessors();
            executor = u76.g(vh1.a.o0(Math.max(1, Math.min(processors - 1, 4)), null));
        }

        this.callbackExecutor = executor;
        // Chosen separately from the executor, so a context that has no d21 dispatcher is still
        // kept here as given.
        if (context == null) context = vh1.a;
        this.context = context;

        // blockingExecutor
        Executor blockingExecutor = (Executor) builder.q;
        if (blockingExecutor == null) blockingExecutor = u76.g(vh1.a);
        this.blockingExecutor = blockingExecutor;


        this.scheduler = new bd1((byte) 25);
        this.tracker = new df7((byte) 11);


        this.exceptionHandler = (nz) builder.r;
        this.logger = new ut1((byte) 28);
    }


}
