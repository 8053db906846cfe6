/*
 * Contract for scheduling a DelegatingHolder2 action and returning its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(DelegatingHolder2 action);
}
