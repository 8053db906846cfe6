/*
 * Disposable handle that can also be cancelled with a cause and reports its ParentJob.
 */
package unnamed;

import kotlinx.coroutines.ParentJob;

public interface JobLink extends kotlinx.coroutines.DisposableHandle {
    boolean cancel(Throwable cause);

    ParentJob getParent();
}
