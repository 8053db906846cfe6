/*
 * Turns the platform's startup timestamps from an ApplicationStartInfo into labelled log entries.
 * Each map value is read by an integer key and converted from nanoseconds into a duration. When
 * both the creation timestamp (key 2) and AppGlobals.startTime are known, each stage is shifted
 * onto the startTime clock and recorded through the holder's logger. Otherwise the whole timestamp
 * map is sent as one text message.
 */
package unnamed;

import android.app.ApplicationStartInfo;

import java.util.function.Consumer;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationStartInfoConsumer implements Consumer {
    public final AppStartupReporter holder;

    @Override
    public final void accept(Object value) {
        ApplicationStartInfo info = (ApplicationStartInfo) value;
        // A null value makes this check throw before any timestamp is read.
        Intrinsics.checkNotNull(info);

        Notifier logger = holder.logger;

        // A missing key yields null and leaves that stage null, so it is skipped when recording.
        Long launchNanos = info.getStartupTimestamps().get(0);
        DurationUtils launched;
        if (launchNanos != null) {
            // The raw value is in nanoseconds; wrapping it lets toMillis convert it later.
            long duration = Durations.of(launchNanos, DurationUnit.NANOSECONDS);
            launched = new DurationUtils(duration);
        } else {
            launched = null;
        }

        Long forkNanos = info.getStartupTimestamps().get(1);
        DurationUtils forked;
        if (forkNanos != null) {
            long duration = Durations.of(forkNanos, DurationUnit.NANOSECONDS);
            forked = new DurationUtils(duration);
        } else {
            forked = null;
        }

        Long bindNanos = info.getStartupTimestamps().get(3);
        DurationUtils bound;
        if (bindNanos != null) {
            long duration = Durations.of(bindNanos, DurationUnit.NANOSECONDS);
            bound = new DurationUtils(duration);
        } else {
            bound = null;
        }

        // Key 2 is the stage treated as application creation; without it no offset can be computed
        // and the fallback message is sent.
        Long createNanos = info.getStartupTimestamps().get(2);
        DurationUtils created;
        if (createNanos != null) {
            long duration = Durations.of(createNanos, DurationUnit.NANOSECONDS);
            created = new DurationUtils(duration);
        } else {
            created = null;
        }

        Long firstFrameNanos = info.getStartupTimestamps().get(4);
        DurationUtils firstFrame;
        if (firstFrameNanos != null) {
            long duration = Durations.of(firstFrameNanos, DurationUnit.NANOSECONDS);
            firstFrame = new DurationUtils(duration);
        } else {
            firstFrame = null;
        }

        Long fullyDrawnNanos = info.getStartupTimestamps().get(5);
        DurationUtils fullyDrawn;
        if (fullyDrawnNanos != null) {
            long duration = Durations.of(fullyDrawnNanos, DurationUnit.NANOSECONDS);
            fullyDrawn = new DurationUtils(duration);
        } else {
            fullyDrawn = null;
        }

        Long renderFrameNanos = info.getStartupTimestamps().get(6);
        DurationUtils renderFrame;
        if (renderFrameNanos != null) {
            long duration = Durations.of(renderFrameNanos, DurationUnit.NANOSECONDS);
            renderFrame = new DurationUtils(duration);
        } else {
            renderFrame = null;
        }

        Long compositionNanos = info.getStartupTimestamps().get(7);
        DurationUtils composition = null;
        if (compositionNanos != null) {
            long duration = Durations.of(compositionNanos, DurationUnit.NANOSECONDS);
            composition = new DurationUtils(duration);
        }

        Long appCreateTime = AppGlobals.startTime;
        if (appCreateTime != null && created != null) {
            // Shifts the timestamps so that application creation lines up with appCreateTime.
            long offset = appCreateTime - DurationUtils.toMillis(created.rawValue);
            // The creation stage itself is not recorded, since after the shift it would equal
            // startTime.
            if (launched != null) {
                Long time = DurationUtils.toMillis(launched.rawValue) + offset;
                ((AdBlockEngine) logger).recordTimestamp("Process launched", time);
            }

            if (forked != null) {
                Long time = DurationUtils.toMillis(forked.rawValue) + offset;
                ((AdBlockEngine) logger).recordTimestamp("Process forked", time);
            }

            if (bound != null) {
                Long time = DurationUtils.toMillis(bound.rawValue) + offset;
                ((AdBlockEngine) logger).recordTimestamp("Application bound", time);
            }

            if (firstFrame != null) {
                Long time = DurationUtils.toMillis(firstFrame.rawValue) + offset;
                ((AdBlockEngine) logger).recordTimestamp("Application first frame", time);
            }

            if (fullyDrawn != null) {
                Long time = DurationUtils.toMillis(fullyDrawn.rawValue) + offset;
                ((AdBlockEngine) logger).recordTimestamp("Application fully drawn", time);
            }

            if (renderFrame != null) {
                Long time = DurationUtils.toMillis(renderFrame.rawValue) + offset;
                ((AdBlockEngine) logger).recordTimestamp("RenderThread initial frame", time);
            }

            if (composition != null) {
                Long time = DurationUtils.toMillis(composition.rawValue) + offset;
                ((AdBlockEngine) logger).recordTimestamp("SurfaceFlinger composition complete", time);
            }
        } else {
            // Reached when either startTime or the creation timestamp is missing; the map's own
            // string form is logged without any shift.
            Notifier.sendMessage(logger, "Startup timestamps: " + info.getStartupTimestamps());
        }
    }

    public ApplicationStartInfoConsumer(AppStartupReporter holder) {
        this.holder = holder;
    }
}
