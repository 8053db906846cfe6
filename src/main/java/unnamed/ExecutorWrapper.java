/*
 * An Executor that hands runnables to ArchTaskExecutor's disk IO executor in mode 0 and runs them
 * at once on the calling thread in any other mode.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {

    public final int mode;

    public ExecutorWrapper(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                break;

            default:
                runnable.run();
                break;
        }
    }
}
