/*
 * Builds a histogram of frame durations while the helper is enabled. Each callback reads one frame
 * metric, rounds it from nanoseconds to whole milliseconds and increments that millisecond's
 * bucket in the first SparseIntArray of the helper's histograms.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final ToggleMenuItemHelper metricsHolder;

    public FrameMetricsListener(ToggleMenuItemHelper toggleMenuItemHelper) {
        this.metricsHolder = toggleMenuItemHelper;
    }

    @Override // android.view.Window.OnFrameMetricsAvailableListener
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        ToggleMenuItemHelper toggleMenuItemHelper = this.metricsHolder;
        if (toggleMenuItemHelper.enabled) {
            SparseIntArray buffer = ((SparseIntArray[]) toggleMenuItemHelper.histograms)[0];
            // Metric id 8 is FrameMetrics.TOTAL_DURATION, reported in nanoseconds.
            long metric = frameMetrics.getMetric(8);
            if (buffer != null) {
                // Adding 500000 before dividing by 1000000 rounds to the nearest millisecond:
                // 16600000 ns becomes 17 and 16400000 ns becomes 16.
                int i2 = (int) ((metric + 500000) / 1000000);
                // Negative values are not counted.
                if (metric >= 0) {
                    buffer.put(i2, buffer.get(i2) + 1);
                }
            }
        }
    }
}
