// Stands for the direct executor of androidx.concurrent.futures (DirectExecutor.INSTANCE, not public there): runs each
// task at once on the calling thread, as the future listeners of ViewDragUtil and MultiPurposeHandler expect.
package unnamed;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
