/*
 * Fixed bundle of an executor, a backend registry, an argument property and two guarded stores,
 * all set once by the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class RuntimeComponents {
    /**
     * The logger is named after SchedulerTask rather than this class, so its records appear under
     * that name.
     */
    public static final Logger logger = Logger.getLogger(SchedulerTask.class.getName());
    public final Executor executor;
    public final BackendRegistry dispatcher;
    public final ArgumentProperty schemaRegistry;
    public final GuardedStore timeSource;
    public final GuardedStore clock;

    public RuntimeComponents(Executor executor, BackendRegistry dispatcher, ArgumentProperty schemaRegistry, GuardedStore timeSource, GuardedStore clock) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.schemaRegistry = schemaRegistry;
        this.timeSource = timeSource;
        this.clock = clock;
    }
}
