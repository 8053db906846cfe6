/*
 * Exposes two untyped lists plus maximum per-task and total UI-thread times in milliseconds.
 */
package unnamed;

import java.util.List;

public interface UiThreadTimingStats {
    List getPrimaryList();

    List getSecondaryList();

    Long getMaxTimePerTaskInUiThreadMillis();

    Long getTotalTimeInUiThreadMillis();
}
