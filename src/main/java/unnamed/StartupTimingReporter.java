/*
 * Consumer of an ApplicationStartInfo that moves its startup timestamps onto the app's own clock
 * and records each one under a label in the tracker's logger. Timestamps are read from the map by
 * key, and key 2 is the anchor: its distance from StartupClock.applicationCreateTime gives an
 * offset that is added to every other timestamp present. Absent keys are skipped. If the recorded
 * create time or the anchor is missing, the whole timestamp map is logged as text instead.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import android.app.ApplicationStartInfo;

import java.util.function.Consumer;

public final class StartupTimingReporter implements Consumer {
    /**
     * Supplies the logger; on the offset path it must be a TimestampLogger, or the casts throw.
     */
    public final ProcessLifecycleTracker tracker;

    public StartupTimingReporter(ProcessLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        ApplicationStartInfo applicationStartInfo = (ApplicationStartInfo) obj;
        FileLogger fileLogger = this.tracker.logger;
        DurationUtils composited = null;

        // Map.get returns null for an absent key, so each timestamp is wrapped in a DurationUtils
        // only when present and turned back into nanoseconds with toNanos.
        Long l = (Long) applicationStartInfo.getStartupTimestamps().get(0);
        DurationUtils launched = l != null ? new DurationUtils(DurationKt.toDuration(l, DurationUnit.NANOSECONDS)) : null;
        Long l2 = (Long) applicationStartInfo.getStartupTimestamps().get(1);
        DurationUtils forked = l2 != null ? new DurationUtils(DurationKt.toDuration(l2, DurationUnit.NANOSECONDS)) : null;
        Long l3 = (Long) applicationStartInfo.getStartupTimestamps().get(3);
        DurationUtils bound = l3 != null ? new DurationUtils(DurationKt.toDuration(l3, DurationUnit.NANOSECONDS)) : null;
        Long l4 = (Long) applicationStartInfo.getStartupTimestamps().get(2);
        // Key 2 is not recorded itself; it only anchors the offset.
        DurationUtils anchor = l4 != null ? new DurationUtils(DurationKt.toDuration(l4, DurationUnit.NANOSECONDS)) : null;
        Long l5 = (Long) applicationStartInfo.getStartupTimestamps().get(4);
        DurationUtils firstFrame = l5 != null ? new DurationUtils(DurationKt.toDuration(l5, DurationUnit.NANOSECONDS)) : null;
        Long l6 = (Long) applicationStartInfo.getStartupTimestamps().get(5);
        DurationUtils fullyDrawn = l6 != null ? new DurationUtils(DurationKt.toDuration(l6, DurationUnit.NANOSECONDS)) : null;
        Long l7 = (Long) applicationStartInfo.getStartupTimestamps().get(6);
        DurationUtils renderThreadFrame = l7 != null ? new DurationUtils(DurationKt.toDuration(l7, DurationUnit.NANOSECONDS)) : null;
        Long l8 = (Long) applicationStartInfo.getStartupTimestamps().get(7);
        if (l8 != null) {
            composited = new DurationUtils(DurationKt.toDuration(l8, DurationUnit.NANOSECONDS));
        }
        Long l9 = StartupClock.applicationCreateTime;
        // Example: a create time of 5,000,000 ns and an anchor of 2,000,000 ns give an offset of
        // 3,000,000, so a launch stamp of 1,500,000 is recorded as 4,500,000.
        if (l9 != null && anchor != null) {
            // Shift the startup timestamps onto the clock of the recorded create time
            long offset = l9.longValue() - DurationUtils.toNanos(anchor.rawValue);
            if (launched != null) {
                ((TimestampLogger) fileLogger).record(DurationUtils.toNanos(launched.rawValue) + offset, "Process launched");
            }
            if (forked != null) {
                ((TimestampLogger) fileLogger).record(DurationUtils.toNanos(forked.rawValue) + offset, "Process forked");
            }
            if (bound != null) {
                ((TimestampLogger) fileLogger).record(DurationUtils.toNanos(bound.rawValue) + offset, "Application bound");
            }
            if (firstFrame != null) {
                ((TimestampLogger) fileLogger).record(DurationUtils.toNanos(firstFrame.rawValue) + offset, "Application first frame");
            }
            if (fullyDrawn != null) {
                ((TimestampLogger) fileLogger).record(DurationUtils.toNanos(fullyDrawn.rawValue) + offset, "Application fully drawn");
            }
            if (renderThreadFrame != null) {
                ((TimestampLogger) fileLogger).record(DurationUtils.toNanos(renderThreadFrame.rawValue) + offset, "RenderThread initial frame");
            }
            if (composited != null) {
                ((TimestampLogger) fileLogger).record(DurationUtils.toNanos(composited.rawValue) + offset, "SurfaceFlinger composition complete");
                return;
            }
            return;
        }
        // Without both reference points no offset can be formed, so the raw map is logged once.
        FileLogger.log(fileLogger, "Startup timestamps: " + applicationStartInfo.getStartupTimestamps());
    }
}
