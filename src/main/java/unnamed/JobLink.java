package unnamed;

import kotlinx.coroutines.ParentJob;

public interface JobLink extends DisposableResource {
    boolean cancel(Throwable cause);

    ParentJob getParent();
}
