/*
 * Holds one process-wide SharedFlowImpl, created once at class load by SharedFlows.create(7).
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowImpl;

public abstract class SharedFlowHolder {
    public static final SharedFlowImpl CHANNEL;

    static {
        CHANNEL = SharedFlows.create(7);
    }
}
