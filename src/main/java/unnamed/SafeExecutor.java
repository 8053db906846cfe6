/*
 * Executor wrapper that forwards each command to the delegate and sends a
 * RejectedExecutionException to the handler instead of throwing; other exceptions still propagate
 * to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {
    public final Executor delegate;
    public final RejectionHandler errorHandler;

    public SafeExecutor(Executor delegate, RejectionHandler errorHandler) {
        super();
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        }
        catch(RejectedExecutionException e) {
            this.errorHandler.onRejected(e);
        }
    }
}
