/*
 * Lets an OperationMonitor act as an InterceptGate. Both the busy check and the reset run under
 * the monitor's lock, so each sees one consistent count of active operations.
 */
package unnamed;

import android.util.Log;

public final class OperationMonitorAdapter implements InterceptGate {

    public final OperationMonitor monitor;

    public OperationMonitorAdapter(OperationMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final boolean isBusy() {
        OperationMonitor monitor = this.monitor;
        boolean busy;
        synchronized (monitor.lock) {
            busy = monitor.hasActiveOperations();
        }
        return busy;
    }

    @Override
    public final void reset() {
        OperationMonitor monitor = this.monitor;
        synchronized (monitor.lock) {
            // A reset while operations are still counted logs a warning but still goes ahead; the
            // count is set to zero and notifyStateChanged runs in both cases.
            if (monitor.activeOperations > 0) {
                Log.w("OperationMonitor", "Resetting OperationMonitor with " + monitor.activeOperations + " active operations.");
            }
            monitor.activeOperations = 0;
            monitor.notifyStateChanged();
        }
    }
}
