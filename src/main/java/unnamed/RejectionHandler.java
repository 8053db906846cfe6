// SafeExecutor's handler (declared in no file): takes a task the delegate executor rejected. Written from that one caller.
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public interface RejectionHandler {
    void onRejected(RejectedExecutionException e);
}
